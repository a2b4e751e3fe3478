// Stand-in for the game's GameMessage: text that is translated when it is shown.
package necesse.engine.localization.message;

public abstract class GameMessage {

    public abstract String translate();
}
