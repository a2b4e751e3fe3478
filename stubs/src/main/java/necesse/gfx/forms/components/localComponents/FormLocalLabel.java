// Stand-in for the game's FormLocalLabel: a label whose text is translated.
package necesse.gfx.forms.components.localComponents;

import necesse.engine.localization.Localization;
import necesse.gfx.forms.components.FormLabel;
import necesse.gfx.gameFont.FontOptions;

public class FormLocalLabel extends FormLabel {

    public FormLocalLabel(String category, String key, FontOptions fontOptions, int align, int x, int y) {
        super(Localization.translate(category, key), fontOptions, align, x, y);
    }
}
