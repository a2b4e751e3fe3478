// Stand-in for the game's LocalMessage: a category and key, translated through Localization.
package necesse.engine.localization.message;

import necesse.engine.localization.Localization;

public class LocalMessage extends GameMessage {
    private final String category;
    private final String key;

    public LocalMessage(String category, String key) {
        this.category = category;
        this.key = key;
    }

    @Override
    public String translate() {
        return Localization.translate(category, key);
    }
}
