// Stand-in for the game's Tech: the station a recipe is crafted at, and the item that places it.
package necesse.inventory.recipe;

import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.LocalMessage;

public class Tech {
    public final GameMessage displayName;
    /**
     * Null where no item places the station, as for crafting by hand.
     */
    public final String itemStringID;

    public Tech(String stringID, String itemStringID) {
        this.displayName = new LocalMessage("tech", stringID);
        this.itemStringID = itemStringID;
    }
}
