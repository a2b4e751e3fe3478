/*
 * Builds a small fixed world for the tests and the actions a player takes in it. register() fills
 * the item, recipe, mob and journal registries on the first start() only, while start() launches a
 * fresh game on every call and keeps its client in a shared static that every helper reads. Input
 * helpers turn a component into screen coordinates by walking the form tree down from the HUD
 * manager and adding the offsets of its parents. Readers such as find and contents walk the same
 * tree depth-first in component order, which is the order the expected lists follow.
 */
package dorbenor;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import necesse.StandInGame;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.journal.JournalEntry;
import necesse.engine.modLoader.LoadedMod;
import necesse.engine.modLoader.ModLoader;
import necesse.engine.network.client.Client;
import necesse.engine.registries.DamageTypeRegistry;
import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.MobRegistry;
import necesse.engine.util.LevelIdentifier;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.ai.behaviourTree.BehaviourTreeAI;
import necesse.entity.mobs.ai.behaviourTree.trees.CollisionPlayerChaserWandererAI;
import necesse.entity.mobs.hostile.witches.EvilWitchStartMob;
import necesse.gfx.forms.components.FormComponent;
import necesse.gfx.forms.components.FormComponentList;
import necesse.gfx.forms.components.FormLabel;
import necesse.gfx.forms.components.FormTextButton;
import necesse.gfx.forms.components.FormTextInput;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.inventory.item.Item;
import necesse.inventory.item.armorItem.ArmorItem;
import necesse.inventory.item.miscItem.VinylItem;
import necesse.inventory.item.placeableItem.StonePlaceableItem;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.inventory.item.placeableItem.objectItem.ObjectItem;
import necesse.inventory.item.placeableItem.tileItem.TileItem;
import necesse.inventory.item.toolItem.ToolDamageItem;
import necesse.inventory.item.toolItem.ToolItem;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;
import necesse.inventory.recipe.Tech;
import necesse.level.maps.biomes.Biome;
import necesse.level.maps.incursion.IncursionBiome;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.list.ItemsSearchEntry;
import dorbenor.ui.RecipesUIManager;

/**
 * The game as the tests play it: content registered once, the mod loaded through the stand-in,
 * and a player who clicks and types.
 */
final class TestGame {
    /**
     * Set after the first register() so later start() calls reuse the registered content; start is
     * synchronized so two callers cannot both register.
     */
    private static boolean registered;
    /**
     * The client of the most recent start(), which all helpers act on.
     */
    static Client client;

    static synchronized Client start() throws Exception {
        if (!registered) {
            register();
            registered = true;
        }
        client = StandInGame.start().getClient();
        return client;
    }

    /**
     * Journal entries are registered out of progression order on purpose.
     */
    private static void register() {
        item("copperbar", new Item(Item.Type.MAT));
        item("granite", new StonePlaceableItem());
        // item() returns the numeric ID so it can go straight into the anylog group, and both oak
        // and pine logs join that group.
        GlobalIngredientRegistry.registerGlobalIngredient("anylog").registerItemID(item("oaklog", new Item(Item.Type.MAT)));
        GlobalIngredientRegistry.registerGlobalIngredient("anylog").registerItemID(item("pinelog", new Item(Item.Type.MAT)));
        // These five cover every branch of isNotRequiredToolType: the ToolDamageItem is the only
        // tool, the next three fall into melee, range and magic, and NORMAL damage leaves the
        // boomerang for weapon-other.
        item("copperpickaxe", new ToolDamageItem());
        item("coppersword", new ToolItem(DamageTypeRegistry.MELEE));
        item("copperbow", new ToolItem(DamageTypeRegistry.RANGED));
        item("copperstaff", new ToolItem(DamageTypeRegistry.MAGIC));
        item("boomerang", new ToolItem(DamageTypeRegistry.NORMAL));
        // Armor 3 against 0 splits the armor filter from the cosmetic one through isCosmetic.
        item("copperhelmet", new ArmorItem(3));
        item("partyhat", new ArmorItem(0));
        item("speedpotion", new ConsumableItem());
        item("anvil", new ObjectItem());
        item("workstation", new ObjectItem());
        // Registered with false instead of through item(). The items browser must not list it, yet
        // it still appears on the copper pickaxe page.
        ItemRegistry.registerItem("workstationduo", new ObjectItem(), false);
        item("ladderdown", new ObjectItem());
        item("deepladderdown", new ObjectItem());
        item("woodfloor", new TileItem());
        item("vinylrecord", new VinylItem());
        item("luckycharm", new Item(Item.Type.TRINKET));
        item("bone", new Item(Item.Type.MISC));
        item("forgehammer", new Item(Item.Type.MISC));
        // Items registered while initializingMod is set count as that mod's, and clearing it makes
        // later registrations the game's own again.
        ModLoader.initializingMod = new LoadedMod("coolmod");
        item("coolgem", new Item(Item.Type.MAT));
        ModLoader.initializingMod = null;

        Tech anvil = new Tech("anvil", "anvil");
        Recipes.registerModRecipe(new Recipe("copperpickaxe", 1, new Tech("workstation", "workstation"), new Ingredient("copperbar", 8), new Ingredient("oaklog", 4)));
        // The second pickaxe recipe takes the anylog group where the first takes oaklog directly.
        Recipes.registerModRecipe(new Recipe("copperpickaxe", 1, anvil, new Ingredient("copperbar", 4), new Ingredient("anylog", 2)));
        Recipes.registerModRecipe(new Recipe("coppersword", 1, anvil, new Ingredient("copperbar", 5)));
        Recipes.registerModRecipe(new Recipe("copperhelmet", 1, anvil, new Ingredient("copperbar", 6)));
        Recipes.registerModRecipe(new Recipe("forgehammer", 1, new Tech("forge", "anvil"), new Ingredient("bone", 1)));
        Recipes.registerModRecipe(new Recipe("vinylrecord", 1, new Tech("none", null), new Ingredient("oaklog", 1)));

        MobRegistry.registerMob("sheep", Sheep.class);
        MobRegistry.registerMob("slime", Slime.class);
        MobRegistry.registerMob("archer", Archer.class);
        MobRegistry.registerMob("witch", EvilWitchStartMob.class);
        MobRegistry.registerMob("tamewolf", TameWolf.class);
        MobRegistry.registerMob("queen", Queen.class);

        // Registered as incursion, forest, deepcave, snowcave, desert; progressionStage ranks
        // these 3, 0, 2, 1, 0, which sorts them to forest, desert, snow cave, deep cave,
        // incursion.
        journal("incursion", new JournalEntry(new LevelIdentifier("incursion"), null, new IncursionBiome("crystal")));
        JournalEntry forest = journal("forest", new JournalEntry(LevelIdentifier.SURFACE_IDENTIFIER, new Biome("forest"), null));
        forest.mobsData.add(mob("sheep", "bone"));
        forest.mobsData.add(mob("slime", "copperbar"));
        forest.mobsData.add(mob("witch"));
        forest.biomeLoot = new JournalEntry.ItemsData("oaklog", "granite");
        forest.treasuresData = new JournalEntry.ItemsData("copperhelmet");
        // The level identifier, not the Biome argument, makes this entry a deep cave for the sort.
        JournalEntry deepCave = journal("deepcave", new JournalEntry(LevelIdentifier.DEEP_CAVE_IDENTIFIER, new Biome("snow"), null));
        deepCave.mobsData.add(mob("queen", "copperstaff"));
        deepCave.mobsData.add(mob("slime", "copperbar", "bone"));
        deepCave.mobsData.add(mob("archer", "copperbar", "copperbow"));
        journal("snowcave", new JournalEntry(LevelIdentifier.CAVE_IDENTIFIER, new Biome("snow"), null)).mobsData.add(mob("tamewolf"));
        journal("desert", new JournalEntry(LevelIdentifier.SURFACE_IDENTIFIER, new Biome("desert"), null)).mobsData.add(mob("sheep", "bone"));
    }

    private static int item(String stringID, Item item) {
        return ItemRegistry.registerItem(stringID, item, true);
    }

    private static JournalEntry journal(String stringID, JournalEntry entry) {
        JournalRegistry.registerJournalEntry(stringID, entry);
        return entry;
    }

    /**
     * Looks the mob up by its string ID and wraps the drops; with no drops the data is empty, and
     * the tame wolf's page then shows no Loot section.
     */
    private static JournalEntry.MobJournalData mob(String stringID, String... drops) {
        return new JournalEntry.MobJournalData(MobRegistry.getMob(MobRegistry.getMobID(stringID), null), new JournalEntry.ItemsData(drops));
    }

    static class Sheep extends Mob {
        Sheep() {
            super(40);
        }
    }

    /**
     * Hostile with chaser AI, so its page shows damage 12 and knockback 30 next to health 60,
     * armor 2 and speed 25.
     */
    static class Slime extends Mob {
        Slime() {
            super(60);
            isHostile = true;
            setArmor(2);
            setSpeed(25);
            ai = new BehaviourTreeAI<>(this, new CollisionPlayerChaserWandererAI<>(12, 30));
        }
    }

    static class Archer extends Mob {
        Archer() {
            super(70);
            isHostile = true;
        }
    }

    static class TameWolf extends Mob {
        TameWolf() {
            super(90);
            ai = new BehaviourTreeAI<>(this, new CollisionPlayerChaserWandererAI<>(15, 20));
        }
    }

    static class Queen extends Mob {
        Queen() {
            super(2000);
            isHostile = true;
        }

        @Override
        public boolean isBoss() {
            return true;
        }
    }

    /**
     * The component's top left corner on the HUD, or null where it is not shown there.
     */
    static Point position(FormComponent target) {
        return position(client.formManager, target, 0, 0);
    }

    /**
     * Recurses with the summed offsets of the parents above the current node, and non-list nodes
     * and hidden lists stop the descent with null. The target is matched before the hidden check,
     * so a hidden target still gets a point. For example, a button at (5, 5) in a form at (10, 20)
     * under a manager at (0, 0) comes out at (15, 25).
     */
    private static Point position(FormComponent parent, FormComponent target, int x, int y) {
        if (parent == target) {
            return new Point(x + target.getX(), y + target.getY());
        }
        if (parent instanceof FormComponentList && !parent.isHidden()) {
            for (FormComponent child : ((FormComponentList) parent).getComponents()) {
                Point found = position(child, target, x + parent.getX(), y + parent.getY());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(FormComponent target) {
        // Clicks the target's centre; a target that cannot be reached gets a null point and fails
        // here.
        Point at = position(target);
        StandInGame.click(client, at.x + target.getWidth() / 2, at.y + target.getHeight() / 2);
    }

    /**
     * Clicks a grid list's cell, or with press false only moves the mouse over it.
     */
    static void clickCell(FormGeneralGridList<?> list, int index, boolean press) {
        Point at = position(list);
        // Cells are taken as 36 pixels square, so the column count is the list width over 36 and
        // each point is a cell centre. For example, width 360 gives 10 columns, and index 12 lands
        // at (at.x + 90, at.y + 54).
        int columns = list.getWidth() / 36;
        InputEvent event = new InputEvent(InputEvent.MOUSE1, press, at.x + index % columns * 36 + 18, at.y + index / columns * 36 + 18);
        // The event goes through the HUD's input handling, then a frame runs so the result shows
        // before the caller reads it.
        client.formManager.handleInputEvent(event, new TickManager(), client.getPlayer());
        StandInGame.frame(client);
    }

    static void openMenu() {
        click(RecipesUIManager.recipesUIForm);
    }

    static MenuContainerForm<?> menu() {
        return MenuContainerForm.mainForm;
    }

    static List<String> entryButtons() {
        // Every entry button is assumed to be a text button, and the cast fails otherwise.
        return menu().entries.getComponents().stream().map(button -> ((FormTextButton) button).getDrawText()).collect(Collectors.toList());
    }

    static void selectEntry(String name) {
        menu().entries.getComponents().stream().filter(button -> ((FormTextButton) button).getDrawText().equals(name))
                .findFirst().ifPresent(TestGame::click);
    }

    /**
     * Opens the menu on the entry with the filter reset and empty searches.
     */
    static void browse(String entry) {
        openMenu();
        selectEntry(entry);
        // Only item-search entries have filter buttons and the two search fields, so the mobs and
        // biomes entries skip the reset.
        if (MenuContainerForm.actualEntry instanceof ItemsSearchEntry) {
            filter("all");
            search("", "");
        }
    }

    static void filter(String id) {
        click(ItemsSearchEntry.itemsFilterButtons.get(id));
    }

    static void search(String name, String mod) {
        ItemsSearchEntry entry = (ItemsSearchEntry) MenuContainerForm.actualEntry;
        entry.searchFilter.setText(name);
        entry.searchModFilter.setText(mod);
    }

    /**
     * Pre-order: the root comes first if it matches, then each child's matches in component order,
     * which is the order the tests index with get(0).
     */
    static <T extends FormComponent> List<T> find(FormComponent root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof FormComponentList) {
            ((FormComponentList) root).getComponents().forEach(child -> found.addAll(find(child, type)));
        }
        return found;
    }

    static FormTextInput searchInput() {
        return find(menu().entryContent, FormTextInput.class).get(0);
    }

    /**
     * What the selected entry shows, in order: label texts and the names in its lists.
     */
    static List<String> contents() {
        List<String> shown = new ArrayList<>();
        // Labels and grid list names interleave as they sit in the tree, so a section's label
        // comes before the names listed after it.
        for (FormComponent component : find(menu().entryContent, FormComponent.class)) {
            if (component instanceof FormLabel) {
                shown.add(((FormLabel) component).getText());
            } else if (component instanceof FormGeneralGridList) {
                shown.addAll(StandInGame.listedNames(component));
            }
        }
        return shown;
    }
}
