// Stand-in for the game's GlobalData: holds the state the game is in.
package necesse.engine;

import necesse.engine.state.State;

public class GlobalData {

    private static State currentState;

    public static State getCurrentState() {
        return currentState;
    }

    public static void setCurrentState(State state) {
        currentState = state;
    }
}
