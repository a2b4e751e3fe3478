// Stand-in for the game's ToolItem: an item held and swung, dealing one type of damage.
package necesse.inventory.item.toolItem;

import necesse.entity.DamageType;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;

public class ToolItem extends Item {
    private final DamageType damageType;

    public ToolItem(DamageType damageType) {
        super(Type.TOOL);
        this.damageType = damageType;
    }

    public DamageType getDamageType(InventoryItem item) {
        return damageType;
    }
}
