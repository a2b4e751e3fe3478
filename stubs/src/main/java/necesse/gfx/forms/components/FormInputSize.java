// Stand-in for the game's FormInputSize: the heights of inputs and buttons.
package necesse.gfx.forms.components;

import java.awt.Rectangle;

import necesse.gfx.gameFont.FontOptions;

public enum FormInputSize {
    SIZE_32(32), SIZE_32_TO_40(32);

    public final int height;
    public final int fontDrawOffset;

    FormInputSize(int height) {
        this.height = height;
        this.fontDrawOffset = (height - 16) / 2;
    }

    public Rectangle getContentRectangle(int width) {
        return new Rectangle(0, 0, width, height);
    }

    public FontOptions getFontOptions() {
        return new FontOptions(16);
    }
}
