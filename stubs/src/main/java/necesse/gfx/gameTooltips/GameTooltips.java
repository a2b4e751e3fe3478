// Stand-in for the game's GameTooltips: something shown as a tooltip.
package necesse.gfx.gameTooltips;

public interface GameTooltips {
}
