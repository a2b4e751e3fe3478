// Stand-in for the game's ModLoader: the enabled mods, and the one whose init is running.
package necesse.engine.modLoader;

import java.util.ArrayList;
import java.util.List;

public class ModLoader {
    private static final List<LoadedMod> enabledMods = new ArrayList<>();

    /**
     * The mod whose init is running, so that what it registers is known as its content; null
     * while the game registers its own.
     */
    public static LoadedMod initializingMod;

    public static List<LoadedMod> getEnabledMods() {
        return enabledMods;
    }
}
