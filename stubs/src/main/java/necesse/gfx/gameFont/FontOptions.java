// Stand-in for the game's FontOptions: size, colour and alpha of drawn text; only the size is kept, as nothing is drawn.
package necesse.gfx.gameFont;

import java.awt.Color;

public class FontOptions {
    private final int size;

    public FontOptions(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public FontOptions color(Color color) {
        return this;
    }

    public FontOptions alpha(int alpha) {
        return this;
    }
}
