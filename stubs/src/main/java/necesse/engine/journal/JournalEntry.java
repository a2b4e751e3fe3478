// Stand-in for the game's JournalEntry: a level's journal page with its mobs, loot and treasures.
package necesse.engine.journal;

import java.util.ArrayList;
import java.util.List;

import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.LocalMessage;
import necesse.engine.registries.IDData;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.util.LevelIdentifier;
import necesse.entity.mobs.Mob;
import necesse.inventory.item.Item;
import necesse.level.maps.biomes.Biome;
import necesse.level.maps.incursion.IncursionBiome;

/**
 * Holds a level's journal page (its level, biome, mobs with their drops, biome loot and treasures)
 * and names it by the key journal.<stringID> taken from its IDData.
 */
public class JournalEntry {
    public final IDData idData = new IDData();
    public final LevelIdentifier levelIdentifier;
    public final Biome biome;
    public final IncursionBiome incursionBiome;
    public final List<MobJournalData> mobsData = new ArrayList<>();
    public ItemsData biomeLoot;
    public ItemsData treasuresData;

    public JournalEntry(LevelIdentifier levelIdentifier, Biome biome, IncursionBiome incursionBiome) {
        this.levelIdentifier = levelIdentifier;
        this.biome = biome;
        this.incursionBiome = incursionBiome;
    }

    public int getID() {
        return idData.getID();
    }

    public String getStringID() {
        return idData.getStringID();
    }

    public GameMessage getLocalization() {
        return new LocalMessage("journal", getStringID());
    }

    public static class MobJournalData {
        public final Mob mob;
        public final ItemsData itemDrops;

        public MobJournalData(Mob mob, ItemsData itemDrops) {
            this.mob = mob;
            this.itemDrops = itemDrops;
        }
    }

    /**
     * The items a journal page lists, in the order given.
     */
    public static class ItemsData {
        private final List<Item> items = new ArrayList<>();

        public ItemsData(String... itemStringIDs) {
            for (String itemStringID : itemStringIDs) {
                items.add(ItemRegistry.getItem(itemStringID));
            }
        }

        public Iterable<Item> getItems() {
            return items;
        }
    }
}
