// Stand-in for the game's ButtonColor: the colours a button is drawn in.
package necesse.gfx.ui;

public enum ButtonColor {
    BASE, GREEN
}
