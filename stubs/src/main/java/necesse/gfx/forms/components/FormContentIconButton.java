// Stand-in for the game's FormContentIconButton: a square button showing an icon, in a button colour.
package necesse.gfx.forms.components;

import necesse.gfx.ui.ButtonColor;
import necesse.gfx.ui.ButtonTexture;

public class FormContentIconButton extends FormButton {
    public ButtonColor color;
    public final ButtonTexture icon;

    public FormContentIconButton(int x, int y, FormInputSize size, ButtonColor color, ButtonTexture icon) {
        super(x, y, size.height, size.height);
        this.color = color;
        this.icon = icon;
    }
}
