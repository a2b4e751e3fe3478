// Stand-in for the game's GameColor: the named text colours.
package necesse.gfx;

public enum GameColor {
    ITEM_NORMAL
}
