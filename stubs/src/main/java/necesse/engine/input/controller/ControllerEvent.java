// Stand-in for the game's ControllerEvent: a controller action that a component can use up.
package necesse.engine.input.controller;

public class ControllerEvent {
    private final int state;
    private boolean used;

    public ControllerEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void use() {
        used = true;
    }

    public boolean isUsed() {
        return used;
    }
}
