// Stand-in for the game's FormFlow: a running position for laying out components one after another.
package necesse.gfx.forms.components;

public class FormFlow {
    private int next;

    public FormFlow(int start) {
        next = start;
    }

    public int next() {
        return next;
    }

    /**
     * Gives the current position and moves it on by add.
     */
    public int next(int add) {
        int current = next;
        next += add;
        return current;
    }
}
