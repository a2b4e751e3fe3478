// Stand-in for the game's FormLocalTextButton: a text button whose text is translated.
package necesse.gfx.forms.components.localComponents;

import necesse.engine.localization.Localization;
import necesse.gfx.forms.components.FormTextButton;

public class FormLocalTextButton extends FormTextButton {

    public FormLocalTextButton(String category, String key, int x, int y, int width) {
        super(Localization.translate(category, key), x, y, width);
    }
}
