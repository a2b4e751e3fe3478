/*
 * Checks the four browsing entries against the content TestGame registers: listing order, type
 * filters, name and mod search, and that clicking the first cell selects the matching entry.
 * Filter and search state stay in place inside an entry until browse() resets them. Each assertion
 * therefore sees every narrowing applied before it.
 */
package dorbenor;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.ui.ButtonColor;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.list.ItemsSearchEntry;

import static dorbenor.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

class BrowserTest {

    @BeforeEach
    void startGame() throws Exception {
        start();
    }

    /**
     * Applies a filter and leaves both searches as they are; for example, with "copper" still
     * typed, armor leaves only Copper Helmet.
     */
    private static List<String> under(String filter) {
        filter(filter);
        return contents();
    }

    private static void clickFirstCell() {
        clickCell(find(menu().entryContent, FormGeneralGridList.class).get(0), 0, true);
    }

    @Test
    void itemsBrowserNarrowsByNameAndFilterAndOpensTheItem() {
        browse("Items");
        assertTrue(contents().containsAll(List.of("Copper Bar", "Granite", "Cool Gem")));
        // workstationduo is registered with false instead of through item(), and it must stay out
        // of this list.
        assertFalse(contents().contains("Workstation Duo"));
        search("copper", "");
        assertEquals(List.of("Copper Bar", "Copper Pickaxe", "Copper Sword", "Copper Bow", "Copper Staff", "Copper Helmet"), contents());
        assertEquals(List.of("Copper Helmet"), under("armor"));
        assertEquals(ButtonColor.GREEN, ItemsSearchEntry.itemsFilterButtons.get("armor").color);
        assertEquals(ButtonColor.BASE, ItemsSearchEntry.itemsFilterButtons.get("all").color);
        clickFirstCell();
        assertEquals("item.copperhelmet", MenuContainerForm.actualEntry.name);
    }

    @Test
    void typeFiltersSplitTheItems() {
        browse("Items");
        assertEquals(List.of("Copper Bar", "Granite", "Oak Log", "Pine Log", "Cool Gem"), under("mat"));
        // Copper Pickaxe is a ToolDamageItem, so isNotRequiredToolType returns false for tool and
        // true for the sword, bow and staff.
        assertEquals(List.of("Copper Pickaxe"), under("tool"));
        assertEquals(List.of("Copper Sword"), under("weapon-melee"));
        // The boomerang's NORMAL damage matches none of the four damage types, so the default case
        // returns false and keeps it.
        assertEquals(List.of("Boomerang"), under("weapon-other"));
        assertEquals(List.of("Copper Helmet"), under("armor"));
        // Party Hat gives 0 armor, so isCosmetic is true for it and false for the helmet's 3.
        assertEquals(List.of("Party Hat"), under("cosmetic"));
        assertEquals(List.of("Speed Potion"), under("consumable"));
        assertEquals(List.of("Anvil", "Workstation", "Ladder Down", "Deep Ladder Down"), under("object"));
        assertEquals(List.of("Wood Floor"), under("tile"));
        assertEquals(List.of("Vinyl Record"), under("vinyl"));
        assertEquals(List.of("Bone", "Forge Hammer"), under("misc"));
        assertEquals(List.of("Lucky Charm"), under("trinket"));
    }

    @Test
    void modSearchTellsTheGamesItemsFromAMods() {
        browse("Items");
        filter("mat");
        search("", "vanilla");
        // vanilla keeps the items registered with no initializing mod, while Cool Gem was
        // registered while coolmod was initializing.
        assertEquals(List.of("Copper Bar", "Granite", "Oak Log", "Pine Log"), contents());
        search("", "cool");
        assertEquals(List.of("Cool Gem"), contents());
    }

    @Test
    void recipesBrowserKeepsRecipesByNameStationOrIngredient() {
        browse("Recipes");
        assertEquals(List.of("Copper Pickaxe", "Copper Pickaxe", "Copper Sword", "Copper Helmet", "Forge Hammer", "Vinyl Record"), contents());
        // Matches the three recipes made at the shared anvil tech.
        search("anvil", "");
        assertEquals(List.of("Copper Pickaxe", "Copper Sword", "Copper Helmet"), contents());
        search("bone", "");
        assertEquals(List.of("Forge Hammer"), contents());
        search("copper", "");
        assertEquals(List.of("Copper Pickaxe", "Copper Pickaxe", "Copper Sword", "Copper Helmet"), contents());
        search("vinyl", "");
        assertEquals(List.of("Vinyl Record"), contents());
        // No recipe makes a coolmod item, so adding the mod search empties the list.
        search("vinyl", "cool");
        assertEquals(List.of(), contents());
        search("", "");
        assertEquals(List.of("Copper Helmet"), under("armor"));
        clickFirstCell();
        assertEquals("item.copperhelmet", MenuContainerForm.actualEntry.name);
    }

    @Test
    void mobsBrowserSortsSectionsAndSearchesIdAndName() {
        browse("Mobs");
        searchInput().setText("");
        // Mobs fall under Friendly, Hostile and Bosses labels: the tame wolf has chaser AI but is
        // not hostile, so it is friendly, and Queen's isBoss puts it under Bosses.
        assertEquals(List.of("Friendly", "Sheep", "Loyal Hound", "Hostile", "Slime", "Evil Witch", "Archer", "Bosses", "Slime Queen"), contents());
        searchInput().setText("hound");
        assertEquals(List.of("Friendly", "Loyal Hound"), contents());
        searchInput().setText("tamewolf");
        assertEquals(List.of("Friendly", "Loyal Hound"), contents());
        searchInput().setText("dragon");
        assertEquals(List.of("No mobs found"), contents());
        searchInput().setText("arch");
        clickFirstCell();
        assertEquals("mob.archer", MenuContainerForm.actualEntry.name);
    }

    @Test
    void biomesBrowserListsTheJournalInProgressionOrder() {
        browse("Biomes");
        // progressionStage gives forest and desert 0, snow cave 1, deep cave 2 and incursion 3,
        // and the stable sort keeps forest before desert as they were registered.
        assertEquals(List.of("Forest", "Desert", "Snow Cave", "Deep Cave", "Crystal Incursion"), contents());
        clickFirstCell();
        assertEquals("entry.forest", MenuContainerForm.actualEntry.name);
    }
}
