// Stand-in for the game's ConsumableItem: an item used up on use.
package necesse.inventory.item.placeableItem.consumableItem;

import necesse.inventory.item.Item;

public class ConsumableItem extends Item {

    public ConsumableItem() {
        super(Type.MISC);
    }
}
