package dorbenor;

import necesse.engine.modLoader.LoadedMod;
import necesse.engine.modLoader.ModLoader;

/**
 * Tells which other mods are enabled, since the RPG mods move the crafting form that the book sits
 * beside.
 */
public class ModChecking {

    public static boolean checkRPGClasses() {
        return isEnabled("rpgclasses");
    }

    public static boolean checkRPGMod() {
        return isEnabled("rpgmod");
    }

    private static boolean isEnabled(String modID) {
        for (LoadedMod mod : ModLoader.getEnabledMods()) {
            if (mod.id.equals(modID)) {
                return true;
            }
        }
        return false;
    }
}
