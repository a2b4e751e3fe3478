// Stand-in for the game's TooltipLocation: where a tooltip is placed.
package necesse.gfx.gameTooltips;

public enum TooltipLocation {
    FORM_FOCUS
}
