// Stand-in for the game's GameBlackboard: extra values handed to tooltips and searches; none are used here.
package necesse.engine.util;

public class GameBlackboard {
}
