// Stand-in for the game's FormTextButton: a button with a line of text.
package necesse.gfx.forms.components;

import java.awt.Color;
import java.awt.Rectangle;

import necesse.engine.Settings;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameFont.FontManager;

public class FormTextButton extends FormButton {
    public final FormInputSize size = FormInputSize.SIZE_32;
    private final String text;

    public FormTextButton(String text, int x, int y, int width) {
        super(x, y, width, FormInputSize.SIZE_32.height);
        this.text = text;
    }

    public String getDrawText() {
        return text;
    }

    public Color getTextColor() {
        return Settings.UI.activeTextColor;
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        // Draws bare text at the left edge; the game centres the text on a drawn button.
        FontManager.bit.drawString(x, y + size.fontDrawOffset, text, size.getFontOptions());
    }
}
