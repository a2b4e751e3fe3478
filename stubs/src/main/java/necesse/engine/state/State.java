// Stand-in for the game's State: a screen the game is in.
package necesse.engine.state;

public abstract class State {
}
