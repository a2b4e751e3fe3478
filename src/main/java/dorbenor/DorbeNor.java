package dorbenor;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import necesse.engine.journal.JournalEntry;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.registries.ContainerRegistry;
import necesse.engine.registries.DamageTypeRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.PacketRegistry;
import necesse.engine.util.LevelIdentifier;
import necesse.entity.DamageType;
import necesse.gfx.gameTexture.GameTexture;
import necesse.gfx.ui.ButtonTexture;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.item.armorItem.ArmorItem;
import necesse.inventory.item.toolItem.ToolDamageItem;
import necesse.inventory.item.toolItem.ToolItem;

import dorbenor.menu.MenuContainer;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.MenuPacket;

/**
 * The mod's entry: the game constructs it, then calls init while registering content and
 * initResources once the client can load textures.
 */
@ModEntry
public class DorbeNor {

    /**
     * The registry ID of the menu container, which MenuPacket opens on the server.
     */
    public static int MENU_CONTAINER;

    public static GameTexture QUICK_RECIPES_BOOK;

    public static ButtonTexture ALL_ITEMS_FILTER;
    public static ButtonTexture MAT_ITEMS_FILTER;
    public static ButtonTexture MELEE_WEAPONS_FILTER;
    public static ButtonTexture RANGE_WEAPONS_FILTER;
    public static ButtonTexture MAGIC_WEAPONS_FILTER;
    public static ButtonTexture SUMMON_WEAPONS_FILTER;
    public static ButtonTexture OTHER_WEAPONS_FILTER;
    public static ButtonTexture TOOL_ITEMS_FILTER;
    public static ButtonTexture ARMOR_ITEMS_FILTER;
    public static ButtonTexture COSMETIC_ITEMS_FILTER;
    public static ButtonTexture TRINKET_ITEMS_FILTER;
    public static ButtonTexture MOUNT_ITEMS_FILTER;
    public static ButtonTexture ARROW_ITEMS_FILTER;
    public static ButtonTexture BULLET_ITEMS_FILTER;
    public static ButtonTexture SEED_ITEMS_FILTER;
    public static ButtonTexture BAIT_ITEMS_FILTER;
    public static ButtonTexture FOOD_ITEMS_FILTER;
    public static ButtonTexture CONSUMABLE_ITEMS_FILTER;
    public static ButtonTexture QUEST_ITEMS_FILTER;
    public static ButtonTexture MISC_ITEMS_FILTER;
    public static ButtonTexture OBJECT_ITEMS_FILTER;
    public static ButtonTexture TILE_ITEMS_FILTER;
    public static ButtonTexture VINYL_ITEMS_FILTER;

    /**
     * Filters that split the MISC item type by item class rather than by type.
     */
    public static final String[] miscSeparatedItems = new String[]{"consumable", "object", "tile", "vinyl", "misc"};

    public void init() {
        MENU_CONTAINER = ContainerRegistry.registerContainer(
                (client, uniqueSeed) -> new MenuContainerForm<>(client, new MenuContainer(client.getClient(), uniqueSeed)),
                (serverClient, uniqueSeed) -> new MenuContainer(serverClient, uniqueSeed));
        PacketRegistry.registerPacket(MenuPacket.class);
    }

    public void initResources() {
        QUICK_RECIPES_BOOK = GameTexture.fromFile("ui/quickrecipesbook");
        ALL_ITEMS_FILTER = filterIcon("all");
        MAT_ITEMS_FILTER = filterIcon("mat");
        MELEE_WEAPONS_FILTER = filterIcon("weapon-melee");
        RANGE_WEAPONS_FILTER = filterIcon("weapon-range");
        MAGIC_WEAPONS_FILTER = filterIcon("weapon-magic");
        SUMMON_WEAPONS_FILTER = filterIcon("weapon-summon");
        OTHER_WEAPONS_FILTER = filterIcon("weapon-other");
        TOOL_ITEMS_FILTER = filterIcon("tool");
        ARMOR_ITEMS_FILTER = filterIcon("armor");
        COSMETIC_ITEMS_FILTER = filterIcon("cosmetic");
        TRINKET_ITEMS_FILTER = filterIcon("trinket");
        MOUNT_ITEMS_FILTER = filterIcon("mount");
        ARROW_ITEMS_FILTER = filterIcon("arrow");
        BULLET_ITEMS_FILTER = filterIcon("bullet");
        SEED_ITEMS_FILTER = filterIcon("seed");
        BAIT_ITEMS_FILTER = filterIcon("bait");
        FOOD_ITEMS_FILTER = filterIcon("food");
        CONSUMABLE_ITEMS_FILTER = filterIcon("consumable");
        QUEST_ITEMS_FILTER = filterIcon("quest");
        MISC_ITEMS_FILTER = filterIcon("misc");
        OBJECT_ITEMS_FILTER = filterIcon("object");
        TILE_ITEMS_FILTER = filterIcon("tile");
        VINYL_ITEMS_FILTER = filterIcon("vinyl");
    }

    /**
     * The icon files are named after the filter id, like the tooltip keys.
     */
    private static ButtonTexture filterIcon(String id) {
        return new ButtonTexture(GameTexture.fromFile("ui/" + id + "itemsfilter"));
    }

    /**
     * True hides the item. Tools are the items that break tiles and objects; every other tool item
     * counts as a weapon, sorted by its damage type, and weapon-other takes what no damage filter
     * names.
     */
    public static boolean isNotRequiredToolType(String filter, Item item) {
        if (!(item instanceof ToolItem)) {
            return true;
        }
        if (filter.equals("tool")) {
            return !(item instanceof ToolDamageItem);
        }
        if (item instanceof ToolDamageItem) {
            return true;
        }
        DamageType damageType = ((ToolItem) item).getDamageType(new InventoryItem(item));
        boolean melee = damageType == DamageTypeRegistry.MELEE;
        boolean range = damageType == DamageTypeRegistry.RANGED;
        boolean magic = damageType == DamageTypeRegistry.MAGIC;
        boolean summon = damageType == DamageTypeRegistry.SUMMON;
        switch (filter) {
            case "weapon-melee":
                return !melee;
            case "weapon-range":
                return !range;
            case "weapon-magic":
                return !magic;
            case "weapon-summon":
                return !summon;
            default:
                return melee || range || magic || summon;
        }
    }

    /**
     * Armor pieces that give no armor are worn for their looks only.
     */
    public static boolean isCosmetic(ArmorItem armorItem, InventoryItem inventoryItem) {
        return armorItem.getArmor(inventoryItem) == 0;
    }

    /**
     * Surface levels come first, then caves, deep caves and incursions; the sort is stable, so
     * each group keeps its registration order.
     */
    public static List<JournalEntry> journalEntriesByProgression() {
        return JournalRegistry.streamJournalEntries()
                .sorted(Comparator.comparingInt(DorbeNor::progressionStage))
                .collect(Collectors.toList());
    }

    private static int progressionStage(JournalEntry journalEntry) {
        if (journalEntry.incursionBiome != null) {
            return 3;
        }
        if (journalEntry.levelIdentifier == LevelIdentifier.DEEP_CAVE_IDENTIFIER) {
            return 2;
        }
        return journalEntry.levelIdentifier == LevelIdentifier.CAVE_IDENTIFIER ? 1 : 0;
    }
}
