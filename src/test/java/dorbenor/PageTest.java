/*
 * Opens single item, mob and biome pages by clicking a browser cell, then compares contents(), the
 * page's labels and listed names in tree order. The last test builds a bare MenuEntry to check how
 * entry names turn into display names.
 */
package dorbenor;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.lists.FormGeneralGridList;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;

import static dorbenor.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

class PageTest {

    @BeforeEach
    void startGame() throws Exception {
        start();
    }

    /**
     * Typing goes into the entry's first text input, and the cell index counts across the rows of
     * the grid.
     */
    private static List<String> open(String entry, String search, int cell) {
        browse(entry);
        if (!search.isEmpty()) {
            searchInput().setText(search);
        }
        clickCell(find(menu().entryContent, FormGeneralGridList.class).get(0), cell, true);
        return contents();
    }

    @Test
    void itemPageListsStationsFirstThenEachIngredientOnce() {
        // Both recipes come first, then the stations, then each ingredient once: Copper Bar is in
        // both recipes, and Oak Log is both a direct ingredient and part of the anylog group.
        assertEquals(List.of("Copper Pickaxe", "Crafting", "Copper Pickaxe", "Copper Pickaxe",
                "Ingredients", "Workstation Duo", "Anvil", "Copper Bar", "Oak Log", "Pine Log"), open("Items", "copper pickaxe", 0));
    }

    @Test
    void itemPageShowsWhoDropsItAndWhereItIsFound() {
        // Slime drops Copper Bar in two biomes but is listed once.
        assertEquals(List.of("Copper Bar", "Crafting", "Copper Pickaxe", "Copper Pickaxe", "Copper Sword", "Copper Helmet",
                "Dropped by", "Slime", "Archer"), open("Items", "copper bar", 0));
        assertEquals(List.of("Granite", "Found in", "Forest"), open("Items", "granite", 0));
        assertEquals(List.of("Copper Helmet", "Crafting", "Copper Helmet", "Ingredients", "Anvil", "Copper Bar",
                "Found in", "Forest"), open("Items", "copper helmet", 0));
    }

    @Test
    void mobPageShowsChaserDamageOnlyForHostileMobsAndEachLootOnce() {
        // Damage 12 and knockback 30 come from the slime's chaser AI; the tame wolf has chaser AI
        // too but is not hostile, so its page has no damage lines.
        assertEquals(List.of("Slime", "Health: 60", "Armor: 2", "Speed: 25.0", "Damage: 12", "Knockback: 30",
                "Loot", "Copper Bar", "Bone", "Found in", "Forest", "Deep Cave"), open("Mobs", "slime", 0));
        assertEquals(List.of("Loyal Hound", "Health: 90", "Armor: 0", "Speed: 0.0", "Found in", "Snow Cave"), open("Mobs", "hound", 0));
        assertEquals(List.of("Archer", "Health: 70", "Armor: 0", "Speed: 0.0", "Loot", "Copper Bar", "Copper Bow",
                "Found in", "Deep Cave"), open("Mobs", "archer", 0));
    }

    @Test
    void levelPageSortsItsMobsAndMergesEachGroupsLoot() {
        assertEquals(List.of("Forest", "Friendly", "Sheep", "Hostile", "Slime", "Evil Witch", "Loot", "Oak Log", "Granite",
                "Treasures", "Copper Helmet", "Friendly mobs loot", "Bone", "Hostile mobs loot", "Copper Bar"), open("Biomes", "", 0));
        // Cell 3 is Deep Cave. Its hostile loot merges the slime and archer drops and shows the
        // shared Copper Bar once, and the empty friendly group is left out.
        assertEquals(List.of("Deep Cave", "Hostile", "Slime", "Archer", "Bosses", "Slime Queen",
                "Hostile mobs loot", "Copper Bar", "Bone", "Copper Bow", "Bosses loot", "Copper Staff"), open("Biomes", "", 3));
    }

    @Test
    void entryNamesResolveByTheirPrefix() {
        assertEquals("Copper Bar", named("item.copperbar"));
        assertEquals("Loyal Hound", named("mob.tamewolf"));
        assertEquals("Deep Cave", named("entry.deepcave"));
        assertEquals("Forge", named("tech.forge"));
        assertEquals("Biomes", named("biomes"));
    }

    private static String named(String name) {
        // A bare subclass with an empty updateContent, only to reach getDisplayName.
        return new MenuEntry(name) {
            @Override
            public void updateContent(MenuContainerForm<?> mainForm, FormContentBox form) {
            }
        }.getDisplayName();
    }
}
