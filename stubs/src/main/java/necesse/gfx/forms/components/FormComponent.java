// Stand-in for the game's FormComponent: a part of a form, with a position and a size.
package necesse.gfx.forms.components;

import java.awt.Rectangle;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.entity.mobs.PlayerMob;

public class FormComponent {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private boolean hidden;

    public FormComponent(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The event's position is in the coordinates of this component's parent.
     */
    public boolean isMouseOver(InputEvent event) {
        return new Rectangle(x, y, width, height).contains(event.pos);
    }

    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
    }

    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
    }

    public void handleControllerEvent(ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
    }

    /**
     * There is no sound device in the stand-in.
     */
    public void playTickSound() {
    }
}
