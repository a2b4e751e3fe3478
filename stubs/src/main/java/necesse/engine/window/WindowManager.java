// Stand-in for the game's WindowManager: the one window.
package necesse.engine.window;

public class WindowManager {
    private static final GameWindow window = new GameWindow(1280, 720);

    public static GameWindow getWindow() {
        return window;
    }
}
