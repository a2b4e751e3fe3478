// Stand-in for the game's FormCustomButton: a button that draws itself.
package necesse.gfx.forms.components;

import java.awt.Color;
import java.awt.Rectangle;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.localization.message.GameMessage;
import necesse.entity.mobs.PlayerMob;

public abstract class FormCustomButton extends FormButton {
    public final GameMessage[] tooltips;

    public FormCustomButton(int x, int y, int width, int height, GameMessage... tooltips) {
        super(x, y, width, height);
        this.tooltips = tooltips;
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        // Always white and unhovered here, whereas the game passes the button's real hover state.
        draw(Color.WHITE, 0, 0, perspective);
    }

    public abstract void draw(Color drawColor, int hoverMode, int hoverFlash, PlayerMob perspective);
}
