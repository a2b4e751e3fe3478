// Stand-in for the game's GameBackground: the backgrounds tooltips are drawn on.
package necesse.gfx;

public class GameBackground {
    private static final GameBackground itemTooltip = new GameBackground();

    public static GameBackground getItemTooltipBackground() {
        return itemTooltip;
    }
}
