// Stand-in for the game's LevelIdentifier: which layer of the world a level is.
package necesse.engine.util;

public class LevelIdentifier {
    public static final LevelIdentifier SURFACE_IDENTIFIER = new LevelIdentifier("surface");
    public static final LevelIdentifier CAVE_IDENTIFIER = new LevelIdentifier("cave");
    public static final LevelIdentifier DEEP_CAVE_IDENTIFIER = new LevelIdentifier("deepcave");

    public final String stringID;

    public LevelIdentifier(String stringID) {
        this.stringID = stringID;
    }
}
