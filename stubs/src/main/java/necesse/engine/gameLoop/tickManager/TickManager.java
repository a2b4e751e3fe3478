// Stand-in for the game's TickManager: frames are passed by hand, so it carries nothing.
package necesse.engine.gameLoop.tickManager;

public class TickManager {
}
