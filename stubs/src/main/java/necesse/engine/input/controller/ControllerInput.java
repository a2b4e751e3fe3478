// Stand-in for the game's ControllerInput: the menu actions; no controller focus is kept.
package necesse.engine.input.controller;

public class ControllerInput {
    public static final int MENU_SELECT = 1;

    public static void submitNextRefreshFocusEvent() {
    }
}
