// Stand-in for the game's StringTooltips: a line of tooltip text.
package necesse.gfx.gameTooltips;

import necesse.gfx.GameColor;

public class StringTooltips implements GameTooltips {
    public final String text;

    public StringTooltips(String text) {
        this.text = text;
    }

    public StringTooltips(String text, GameColor color) {
        this(text);
    }
}
