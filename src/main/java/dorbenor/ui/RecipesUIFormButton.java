/*
 * A button with no text that draws the quick recipes book texture at a 2px inset, dimmed to 0.9
 * brightness while hovered and drawn without the passed colour.
 */
package dorbenor.ui;

import java.awt.Color;

import necesse.engine.localization.message.GameMessage;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.components.FormCustomButton;

import dorbenor.DorbeNor;

public class RecipesUIFormButton extends FormCustomButton {

    public RecipesUIFormButton(int x, int y, int width, int height) {
        super(x, y, width, height, new GameMessage[0]);
    }

    public void draw(Color drawColor, int hoverMode, int hoverFlash, PlayerMob perspective) {
        DorbeNor.QUICK_RECIPES_BOOK.initDraw().brightness(this.isHovering() ? 0.9F : 1.0F).draw(2, 2);
    }
}
