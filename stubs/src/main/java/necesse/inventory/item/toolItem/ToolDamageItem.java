// Stand-in for the game's ToolDamageItem: a tool that breaks tiles and objects, such as a pickaxe.
package necesse.inventory.item.toolItem;

import necesse.engine.registries.DamageTypeRegistry;

public class ToolDamageItem extends ToolItem {

    public ToolDamageItem() {
        super(DamageTypeRegistry.MELEE);
    }
}
