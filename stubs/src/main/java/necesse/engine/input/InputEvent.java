// Stand-in for the game's InputEvent: a key or mouse button change at a position on the HUD.
package necesse.engine.input;

import java.awt.Point;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.controller.ControllerEvent;

public class InputEvent {
    public static final int MOUSE1 = -100;
    public static final int MOUSE2 = -99;

    public final int id;
    public final boolean state;
    /**
     * Containers move it into their own coordinates while they hand the event on.
     */
    public final Point pos;
    private boolean used;

    public InputEvent(int id, boolean state, int x, int y) {
        this.id = id;
        this.state = state;
        this.pos = new Point(x, y);
    }

    public static InputEvent ControllerButtonEvent(ControllerEvent event, TickManager tickManager) {
        return new InputEvent(event.getState(), true, -1, -1);
    }

    public boolean isPress(int key) {
        return id == key && state && !used;
    }

    public void use() {
        used = true;
    }
}
