// Stand-in for the game's LoadedMod: an enabled mod, known by its id.
package necesse.engine.modLoader;

public class LoadedMod {
    public final String id;

    public LoadedMod(String id) {
        this.id = id;
    }
}
