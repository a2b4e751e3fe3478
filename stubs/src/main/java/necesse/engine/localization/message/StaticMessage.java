// Stand-in for the game's StaticMessage: text shown as it is.
package necesse.engine.localization.message;

public class StaticMessage extends GameMessage {
    private final String text;

    public StaticMessage(String text) {
        this.text = text;
    }

    @Override
    public String translate() {
        return text;
    }
}
