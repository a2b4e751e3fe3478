// Stand-in for the game's Item: an item type, named through Localization by its string ID.
package necesse.inventory.item;

import necesse.engine.localization.Localization;
import necesse.engine.registries.IDData;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTexture.GameTexture;
import necesse.inventory.InventoryItem;

public class Item {

    public enum Type {
        MAT, TOOL, ARMOR, TRINKET, MOUNT, ARROW, BULLET, SEED, BAIT, FOOD, QUEST, MISC
    }

    public final IDData idData = new IDData();
    public final Type type;

    public Item(Type type) {
        this.type = type;
    }

    public int getID() {
        return idData.getID();
    }

    public String getStringID() {
        return idData.getStringID();
    }

    public String getDisplayName(InventoryItem item) {
        return Localization.translate("item", getStringID());
    }

    public InventoryItem getDefaultItem(PlayerMob perspective, int amount) {
        return new InventoryItem(this, amount);
    }

    public GameTexture getItemSprite(InventoryItem item, PlayerMob perspective) {
        return GameTexture.fromFile("items/" + getStringID());
    }
}
