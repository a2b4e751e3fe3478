/*
 * Builds the detail page for one item: a header with its icon and name, then stacked sections for
 * recipes, the crafting stations and ingredients of recipes that produce it, the mobs that drop it
 * and the journal entries whose biome loot or treasures hold it. The page reads the item from the
 * static itemID, so showItem must assign it before constructing the entry, because the constructor
 * builds its key from it. The mob and journal lookups scan the journal entries once per item.
 * Their results are stored in two static maps shared by all instances, so later visits to the same
 * item reuse the lists.
 */
package dorbenor.menu.entries.single;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import necesse.engine.journal.JournalEntry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.MobRegistry;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormLabel;
import necesse.gfx.forms.components.localComponents.FormLocalLabel;
import necesse.gfx.gameFont.FontOptions;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;

import dorbenor.DorbeNor;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.entries.show.ShowItemComponent;
import dorbenor.menu.lists.CustomFormIngredientRecipeList;
import dorbenor.menu.lists.CustomFormMobList;
import dorbenor.menu.lists.FormItemList;
import dorbenor.menu.lists.FormLevelList;

public class SingleItemEntry extends MenuEntry {
    /**
     * Cache from item ID to the IDs of mobs whose journal drop tables list that item, in the order
     * the journal entries were walked; filled lazily by updateContent and never pruned by this
     * class.
     */
    private static final Map<Integer, List<Integer>> itemDroppedByMobs = new HashMap<>();
    /**
     * Cache from item ID to the IDs of journal entries whose biome loot or treasures contain the
     * item; an empty list is stored too, so an item found nowhere is not searched again.
     */
    private static final Map<Integer, List<Integer>> itemFoundInJournal = new HashMap<>();

    /**
     * Item shown by the next constructed entry; -1 means none, which gives the key "unknownitem"
     * and an empty page.
     */
    public static int itemID = -1;

    public SingleItemEntry() {
        super(itemID == -1 ? "unknownitem" : "item." + ItemRegistry.getItemStringID(itemID));
    }

    @Override
    public void updateContent(final MenuContainerForm<?> mainForm, final FormContentBox form) {
        // With itemID at -1 nothing at all is added to the form.
        if (itemID != -1) {
            final FormContentBox itemContent = form.addComponent(new FormContentBox(0, 0, form.getWidth(), form.getHeight()));
            final Item item = ItemRegistry.getItem(itemID);
            // currentY is the running top edge for the next section; every section adds a 20px
            // label, then a list 32 + 36 px per row tall, then a 20px gap.
            int currentY = 6;
            itemContent.addComponent(new ShowItemComponent(4, 8, itemID));
            itemContent.addComponent(new FormLabel(item.getDisplayName(new InventoryItem(item)), new FontOptions(32), -1, 46, currentY));
            // Moves below the header row, which holds the icon at x=4 and the 32pt name label at
            // x=46.
            currentY += 48;
            final List<Recipe> recipes = Recipes.getRecipesFromResultAndIngredient(itemID);
            if (!recipes.isEmpty()) {
                itemContent.addComponent(new FormLocalLabel("ui", "crafting", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                // Lists hold 19 entries per row, so 20 recipes give ceil(20/19) = 2 rows and a
                // height of 32 + 72 = 104, and currentY then advances by 124.
                int rows = (int) Math.ceil(recipes.size() / 19f);
                int height = 32 + 36 * rows;
                final CustomFormIngredientRecipeList ingredientRecipeList;
                itemContent.addComponent(ingredientRecipeList = new CustomFormIngredientRecipeList(mainForm, 0, currentY, form.getWidth(), height, client));
                ingredientRecipeList.setRecipes(recipes);
                currentY += height + 20;

                final List<Item> ingredients = new ArrayList<>();
                // Only recipes whose result is this item feed the station and ingredient section;
                // recipes in the list above with another result are left out here.
                final List<Recipe> craftThisItem = recipes.stream().filter(recipe -> recipe.resultID == itemID).collect(Collectors.toList());
                // Stations are collected first so they lead the list, each added once; the plain
                // "workstation" and "demonicworkstation" IDs are swapped for their "duo" item IDs
                // before the lookup, and a station whose lookup returns null is left out.
                for (Recipe recipe : craftThisItem) {
                    if (recipe.tech != null && recipe.tech.itemStringID != null) {
                        String techID = recipe.tech.itemStringID;
                        if (techID.equals("workstation")) {
                            techID = "workstationduo";
                        }
                        else if (techID.equals("demonicworkstation")) {
                            techID = "demonicworkstationduo";
                        }
                        final Item techItem = ItemRegistry.getItem(techID);
                        if (techItem != null && !ingredients.contains(techItem)) {
                            ingredients.add(techItem);
                        }
                    }
                }
                // Ingredients follow in recipe order and are deduplicated with List.contains; a
                // global ingredient expands to every item ID registered under it, while a normal
                // one adds its display item.
                for (Recipe recipe : craftThisItem) {
                    for (Ingredient ingredient : recipe.ingredients) {
                        if (ingredient.isGlobalIngredient()) {
                            for (Integer id : ingredient.getGlobalIngredient().getRegisteredItemIDs()) {
                                final Item globalIngredient = ItemRegistry.getItem(id);
                                if (!ingredients.contains(globalIngredient)) {
                                    ingredients.add(globalIngredient);
                                }
                            }
                        }
                        else {
                            if (!ingredients.contains(ingredient.getDisplayItem())) {
                                ingredients.add(ingredient.getDisplayItem());
                            }
                        }
                    }
                }
                if (!ingredients.isEmpty()) {
                    itemContent.addComponent(new FormLocalLabel("ui", "ingredients", new FontOptions(18), -1, 0, currentY));
                    currentY += 20;
                    rows = (int) Math.ceil(ingredients.size() / 19f);
                    height = 32 + 36 * rows;
                    final FormItemList ingredientsList;
                    itemContent.addComponent(ingredientsList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                    ingredientsList.setItems(ingredients);
                    currentY += height + 20;
                }
            }
            // A null map entry means that list has not been searched yet; each of the two lists is
            // rebuilt only when its own cache entry is missing.
            List<Integer> mobs = itemDroppedByMobs.get(itemID);
            List<Integer> journal = itemFoundInJournal.get(itemID);
            final boolean findMobs = mobs == null;
            final boolean findJournal = journal == null;
            if (findMobs || findJournal) {
                if (findMobs) {
                    mobs = new ArrayList<>();
                }
                if (findJournal) {
                    journal = new ArrayList<>();
                }
                // Entries are walked in the order DorbeNor.journalEntriesByProgression returns
                // them, so the mob and journal IDs keep that order.
                for (JournalEntry journalEntry : DorbeNor.journalEntriesByProgression()) {
                    if (findMobs) {
                        for (JournalEntry.MobJournalData mobData : journalEntry.mobsData) {
                            final int mobID = mobData.mob.getID();
                            // A mob already recorded is not tested again, so a mob listed in
                            // several journal entries appears once.
                            if (!mobs.contains(mobID)) {
                                final boolean dropsItem = StreamSupport.stream(mobData.itemDrops.getItems().spliterator(), false).anyMatch(mobItem -> mobItem.getID() == itemID);
                                if (dropsItem) {
                                    mobs.add(mobID);
                                }
                            }
                        }
                    }
                    // A journal entry counts when its biome loot or its treasures, whichever is
                    // non-null, contain an item with this ID.
                    if (findJournal && ((journalEntry.biomeLoot != null && StreamSupport.stream(journalEntry.biomeLoot.getItems().spliterator(), false).anyMatch(lootItem -> lootItem.getID() == itemID)) || (journalEntry.treasuresData != null && StreamSupport.stream(journalEntry.treasuresData.getItems().spliterator(), false).anyMatch(treasureItem -> treasureItem.getID() == itemID)))) {
                        journal.add(journalEntry.getID());
                    }
                }
                if (findMobs) {
                    itemDroppedByMobs.put(itemID, mobs);
                }
                if (findJournal) {
                    itemFoundInJournal.put(itemID, journal);
                }
            }
            // Both lists are non-null here, taken either from the cache or from the search just
            // done.
            if (!mobs.isEmpty()) {
                itemContent.addComponent(new FormLocalLabel("ui", "droppedby", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(mobs.size() / 19f);
                int height = 32 + 36 * rows;
                final CustomFormMobList mobList;
                itemContent.addComponent(mobList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
                // Cached IDs are turned back into mob instances through MobRegistry each time the
                // page is built.
                mobList.setMobs(mobs.stream().map(i -> MobRegistry.getMob(i, null)).collect(Collectors.toList()));
                currentY += height + 20;
            }
            if (!journal.isEmpty()) {
                itemContent.addComponent(new FormLocalLabel("ui", "foundin", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(journal.size() / 19f);
                int height = 32 + 36 * rows;
                final FormLevelList levelList;
                itemContent.addComponent(levelList = new FormLevelList(mainForm, 0, currentY, form.getWidth(), height));
                levelList.setLevels(journal.stream().map(JournalRegistry::getJournalEntry).collect(Collectors.toList()));
                currentY += height + 20;
            }
            // The content rectangle ends at the final currentY, so the box spans every section
            // added above.
            itemContent.setContentBox(new Rectangle(0, 0, form.getWidth(), currentY));
        }
    }

    /**
     * Switches the menu to this item: the static ID is set before the constructor reads it, the
     * new entry becomes MenuContainerForm.actualEntry, then the static main form rebuilds its
     * content and the form passed in refreshes its entry list.
     */
    public static void showItem(final MenuContainerForm<?> mainForm, final int itemID) {
        SingleItemEntry.itemID = itemID;
        MenuContainerForm.actualEntry = new SingleItemEntry();
        MenuContainerForm.mainForm.updateContent();
        mainForm.updateEntries();
    }
}
