// Stand-in for the game's VinylItem: a record that plays music.
package necesse.inventory.item.miscItem;

import necesse.inventory.item.Item;

public class VinylItem extends Item {

    public VinylItem() {
        super(Type.MISC);
    }
}
