// Stand-in for the game's MobRegistry: mob classes by ID; getMob makes a new mob of the class.
package necesse.engine.registries;

import java.lang.reflect.Constructor;

import necesse.engine.localization.Localization;
import necesse.entity.mobs.Mob;
import necesse.level.maps.Level;

public class MobRegistry {
    private static final GameRegistry<Class<? extends Mob>> mobs = new GameRegistry<>();

    public static int registerMob(String stringID, Class<? extends Mob> mobClass) {
        return mobs.register(stringID, mobClass);
    }

    /**
     * The level argument is ignored in this stub, so the new mob is never given a level, unlike
     * the game's registry, which sets that level on the mob it creates.
     */
    public static Mob getMob(int id, Level level) {
        try {
            Constructor<? extends Mob> constructor = mobs.get(id).getDeclaredConstructor();
            constructor.setAccessible(true);
            Mob mob = constructor.newInstance();
            mob.idData.setData(id, mobs.getStringID(id));
            return mob;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create mob " + mobs.getStringID(id), e);
        }
    }

    public static int getMobID(String stringID) {
        return mobs.getID(stringID);
    }

    public static String getMobStringID(int id) {
        return mobs.getStringID(id);
    }

    public static String getDisplayName(int id) {
        return Localization.translate("mob", getMobStringID(id));
    }
}
