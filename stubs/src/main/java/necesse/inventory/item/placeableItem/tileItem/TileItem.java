// Stand-in for the game's TileItem: an item that places a tile.
package necesse.inventory.item.placeableItem.tileItem;

import necesse.inventory.item.Item;

public class TileItem extends Item {

    public TileItem() {
        super(Type.MISC);
    }
}
