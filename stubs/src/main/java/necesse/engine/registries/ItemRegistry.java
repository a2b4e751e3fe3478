// Stand-in for the game's ItemRegistry: the registered items, whether each is obtainable and which mod added it.
package necesse.engine.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import necesse.engine.localization.Localization;
import necesse.engine.modLoader.LoadedMod;
import necesse.engine.modLoader.ModLoader;
import necesse.inventory.item.Item;

public class ItemRegistry {
    private static final GameRegistry<Item> items = new GameRegistry<>();
    private static final List<Boolean> obtainable = new ArrayList<>();
    private static final List<LoadedMod> mods = new ArrayList<>();

    public static int registerItem(String stringID, Item item, boolean isObtainable) {
        int id = items.register(stringID, item);
        item.idData.setData(id, stringID);
        obtainable.add(isObtainable);
        mods.add(ModLoader.initializingMod);
        return id;
    }

    public static Item getItem(int id) {
        return items.get(id);
    }

    public static Item getItem(String stringID) {
        return items.get(items.getID(stringID));
    }

    public static int getItemID(String stringID) {
        return items.getID(stringID);
    }

    public static String getItemStringID(int id) {
        return items.getStringID(id);
    }

    public static String getDisplayName(int id) {
        return Localization.translate("item", getItemStringID(id));
    }

    public static Stream<Item> streamItems() {
        return items.stream();
    }

    public static boolean isObtainable(int id) {
        return obtainable.get(id);
    }

    /**
     * The mod whose init registered the item, or null for the game's own.
     */
    public static LoadedMod getItemMod(int id) {
        return mods.get(id);
    }
}
