// Stand-in for the game's ArmorItem: a worn piece that gives armor.
package necesse.inventory.item.armorItem;

import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;

public class ArmorItem extends Item {
    private final int armorValue;

    public ArmorItem(int armorValue) {
        super(Type.ARMOR);
        this.armorValue = armorValue;
    }

    public int getArmor(InventoryItem item) {
        return armorValue;
    }
}
