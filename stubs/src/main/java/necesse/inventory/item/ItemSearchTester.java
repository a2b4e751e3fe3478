// Stand-in for the game's ItemSearchTester: whether an item matches what the player searched for.
package necesse.inventory.item;

import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.InventoryItem;

public interface ItemSearchTester {

    boolean matches(InventoryItem item, PlayerMob perspective, GameBlackboard blackboard);

    /**
     * Matches an item whose display name or string ID holds the text, in any case; empty text
     * matches every item.
     */
    static ItemSearchTester constructSearchTester(String text) {
        String search = text.toLowerCase();
        return (item, perspective, blackboard) -> item.item.getDisplayName(item).toLowerCase().contains(search)
                || item.item.getStringID().toLowerCase().contains(search);
    }
}
