// Stand-in for the game's FontOptions: size, colour and alpha of drawn text.
package necesse.gfx.gameFont;

import java.awt.Color;

public class FontOptions {
    private final int size;
    private Color color = Color.WHITE;
    private int alpha = 255;

    public FontOptions(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public FontOptions color(Color color) {
        this.color = color;
        return this;
    }

    public FontOptions alpha(int alpha) {
        this.alpha = alpha;
        return this;
    }
}
