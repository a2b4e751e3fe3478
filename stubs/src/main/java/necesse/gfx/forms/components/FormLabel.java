// Stand-in for the game's FormLabel: a line of text.
package necesse.gfx.forms.components;

import necesse.gfx.gameFont.FontManager;
import necesse.gfx.gameFont.FontOptions;

public class FormLabel extends FormComponent {
    private final String text;

    /**
     * Align is ignored here, and nothing is drawn; the game draws the label's text aligned around
     * x.
     */
    public FormLabel(String text, FontOptions fontOptions, int align, int x, int y) {
        super(x, y, FontManager.bit.getWidthCeil(text, fontOptions), fontOptions.getSize());
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
