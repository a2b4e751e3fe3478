// Stand-in for the game's InventoryItem: a stack of an item.
package necesse.inventory;

import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTooltips.GameTooltips;
import necesse.gfx.gameTooltips.StringTooltips;
import necesse.inventory.item.Item;

public class InventoryItem {
    public final Item item;
    public final int amount;

    public InventoryItem(Item item, int amount) {
        this.item = item;
        this.amount = amount;
    }

    public InventoryItem(Item item) {
        this(item, 1);
    }

    public GameTooltips getTooltip(PlayerMob perspective, GameBlackboard blackboard) {
        return new StringTooltips(item.getDisplayName(this));
    }

    public void draw(PlayerMob perspective, int x, int y) {
        item.getItemSprite(this, perspective).initDraw().draw(x, y);
    }
}
