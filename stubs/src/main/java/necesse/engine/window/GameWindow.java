// Stand-in for the game's GameWindow: a window of a fixed HUD size, with no keyboard or mouse attached.
package necesse.engine.window;

public class GameWindow {
    private final int hudWidth;
    private final int hudHeight;

    public GameWindow(int hudWidth, int hudHeight) {
        this.hudWidth = hudWidth;
        this.hudHeight = hudHeight;
    }

    public int getHudWidth() {
        return hudWidth;
    }

    public int getHudHeight() {
        return hudHeight;
    }

    /**
     * No key is ever held: input reaches the forms only as events.
     */
    public boolean isKeyDown(int key) {
        return false;
    }
}
