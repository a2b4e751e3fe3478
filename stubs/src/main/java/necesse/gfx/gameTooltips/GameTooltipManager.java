// Stand-in for the game's GameTooltipManager: tooltips are drawn by the renderer, which is not rebuilt.
package necesse.gfx.gameTooltips;

import necesse.gfx.GameBackground;

public class GameTooltipManager {

    public static void addTooltip(GameTooltips tooltips, GameBackground background, TooltipLocation location) {
    }
}
