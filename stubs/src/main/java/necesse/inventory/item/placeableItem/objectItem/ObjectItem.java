// Stand-in for the game's ObjectItem: an item that places an object.
package necesse.inventory.item.placeableItem.objectItem;

import necesse.inventory.item.Item;

public class ObjectItem extends Item {

    public ObjectItem() {
        super(Type.MISC);
    }
}
