// Stand-in for the game's StonePlaceableItem: stone that can be placed; like every placeable it is typed MISC.
package necesse.inventory.item.placeableItem;

import necesse.inventory.item.Item;

public class StonePlaceableItem extends Item {

    public StonePlaceableItem() {
        super(Type.MISC);
    }
}
