/*
 * Shared layout and filtering for item-grid sections. updateContent places the grid, a name search
 * box, a mod search box and a block of type buttons, then runs updateFilter once. Each later text
 * change or button click calls the subclass's updateFilter again. The selected type is a static
 * string shared by all subclasses and form openings, and every layout rebuild writes its new
 * buttons into the static id-to-button map. The incorrect* helpers return true to drop an item, so
 * a subclass keeps the items for which they all return false.
 */
package dorbenor.menu.entries.list;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import necesse.engine.localization.Localization;
import necesse.engine.localization.message.LocalMessage;
import necesse.engine.modLoader.LoadedMod;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormContentIconButton;
import necesse.gfx.forms.components.FormFlow;
import necesse.gfx.forms.components.FormInputSize;
import necesse.gfx.forms.components.FormTextInput;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.gameTooltips.GameTooltips;
import necesse.gfx.gameTooltips.StringTooltips;
import necesse.gfx.ui.ButtonColor;
import necesse.gfx.ui.ButtonTexture;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.item.ItemSearchTester;
import necesse.inventory.item.armorItem.ArmorItem;
import necesse.inventory.item.miscItem.VinylItem;
import necesse.inventory.item.placeableItem.StonePlaceableItem;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.inventory.item.placeableItem.objectItem.ObjectItem;
import necesse.inventory.item.placeableItem.tileItem.TileItem;

import dorbenor.DorbeNor;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;

public abstract class ItemsSearchEntry extends MenuEntry {

    public FormTextInput searchFilter;
    public FormTextInput searchModFilter;

    public FormGeneralGridList<?> itemsList;

    /**
     * Array order sets the layout order, and each id also forms its tooltip key (id +
     * "itemsfilter"). An id that no earlier branch of incorrectType handles must name an Item.Type
     * constant once uppercased.
     */
    public static ItemsFilterButton[] baseItemsFilterButtons = new ItemsFilterButton[]{
            new ItemsFilterButton("all", DorbeNor.ALL_ITEMS_FILTER),
            new ItemsFilterButton("mat", DorbeNor.MAT_ITEMS_FILTER),
            new ItemsFilterButton("weapon-melee", DorbeNor.MELEE_WEAPONS_FILTER),
            new ItemsFilterButton("weapon-range", DorbeNor.RANGE_WEAPONS_FILTER),
            new ItemsFilterButton("weapon-magic", DorbeNor.MAGIC_WEAPONS_FILTER),
            new ItemsFilterButton("weapon-summon", DorbeNor.SUMMON_WEAPONS_FILTER),
            new ItemsFilterButton("weapon-other", DorbeNor.OTHER_WEAPONS_FILTER),

            new ItemsFilterButton("tool", DorbeNor.TOOL_ITEMS_FILTER),

            new ItemsFilterButton("armor", DorbeNor.ARMOR_ITEMS_FILTER),
            new ItemsFilterButton("cosmetic", DorbeNor.COSMETIC_ITEMS_FILTER),
            new ItemsFilterButton("trinket", DorbeNor.TRINKET_ITEMS_FILTER),
            new ItemsFilterButton("mount", DorbeNor.MOUNT_ITEMS_FILTER),

            new ItemsFilterButton("arrow", DorbeNor.ARROW_ITEMS_FILTER),
            new ItemsFilterButton("bullet", DorbeNor.BULLET_ITEMS_FILTER),
            new ItemsFilterButton("seed", DorbeNor.SEED_ITEMS_FILTER),
            new ItemsFilterButton("bait", DorbeNor.BAIT_ITEMS_FILTER),

            new ItemsFilterButton("food", DorbeNor.FOOD_ITEMS_FILTER),
            new ItemsFilterButton("consumable", DorbeNor.CONSUMABLE_ITEMS_FILTER),
            new ItemsFilterButton("quest", DorbeNor.QUEST_ITEMS_FILTER),

            new ItemsFilterButton("misc", DorbeNor.MISC_ITEMS_FILTER),
            new ItemsFilterButton("object", DorbeNor.OBJECT_ITEMS_FILTER),
            new ItemsFilterButton("tile", DorbeNor.TILE_ITEMS_FILTER),
            new ItemsFilterButton("vinyl", DorbeNor.VINYL_ITEMS_FILTER)
    };

    /**
     * Filled while the layout is built; the click handler and the final highlight look buttons up
     * here by the selected id.
     */
    public static Map<String, FormContentIconButton> itemsFilterButtons = new HashMap<>();
    /**
     * Static, so the chosen type persists across entries and reopenings.
     */
    public static String selectedButtonFilter = "all";

    public ItemsSearchEntry(String name) {
        super(name);
    }


    @Override
    public void updateContent(MenuContainerForm<?> mainForm, FormContentBox form) {
        // The grid is 105 narrower than the box to leave room for the button column, and 74
        // shorter to leave room for the two search rows.
        form.addComponent(itemsList = getItemsList(mainForm, form, 0, 4, form.getWidth() - 105, form.getHeight() - 74));

        searchFilter = form.addComponent(new FormTextInput(0, form.getHeight() - 74, FormInputSize.SIZE_32_TO_40, form.getWidth() - 105, 50));
        searchFilter.placeHolder = new LocalMessage("ui", "searchtip");
        searchFilter.rightClickToClear = true;
        searchFilter.onChange(event -> updateFilter());

        // The mod search sits 40 from the bottom, below the name search at 74.
        searchModFilter = form.addComponent(new FormTextInput(0, form.getHeight() - 40, FormInputSize.SIZE_32_TO_40, form.getWidth() - 105, 50));
        searchModFilter.placeHolder = new LocalMessage("ui", "searchmodtip");
        searchModFilter.rightClickToClear = true;
        searchModFilter.onChange(event -> updateFilter());

        // Filter buttons are laid out in columns of 12
        FormFlow iconFlow = new FormFlow(0);
        // AtomicIntegers serve as counters that the lambda can change.
        AtomicInteger inColumn = new AtomicInteger();
        AtomicInteger column = new AtomicInteger();
        Arrays.stream(baseItemsFilterButtons).forEach(itemFilterButton -> {
            int actualColumn = column.get();
            int actualInColumn = inColumn.get();
            // Buttons 1 to 12 go in column 0 while inColumn rises to 12. The 13th sees 12, moves
            // to column 1, resets the count to 1 and rewinds the flow, so the 23 buttons fill
            // columns of 12 and 11.
            if (inColumn.get() >= 12) {
                column.set(++actualColumn);
                inColumn.set(actualInColumn = 1);
                iconFlow.next(-iconFlow.next());
            } else {
                inColumn.set(++actualInColumn);
            }
            // X steps 40 per column, starting 90 inside the right edge; y takes the flow position
            // plus 10, and each button advances the flow by 34.
            itemsFilterButtons.put(itemFilterButton.id, form.addComponent(new FormContentIconButton(form.getWidth() - 90 + (actualColumn * 40), iconFlow.next(34) + 10, FormInputSize.SIZE_32, ButtonColor.BASE, itemFilterButton.icon) {
                @Override
                public GameTooltips getTooltips(PlayerMob perspective) {
                    return new StringTooltips(Localization.translate("ui", itemFilterButton.id + "itemsfilter"));
                }
            }).onClicked(event -> {
                // Resets the previous button's color before recording and highlighting the new
                // one; both lookups rely on the ids being in the map.
                itemsFilterButtons.get(selectedButtonFilter).color = ButtonColor.BASE;
                selectedButtonFilter = itemFilterButton.id;
                itemsFilterButtons.get(selectedButtonFilter).color = ButtonColor.GREEN;
                updateFilter();
            }));
        });
        // Highlights the selection kept from earlier, since the buttons are new on each rebuild.
        itemsFilterButtons.get(selectedButtonFilter).color = ButtonColor.GREEN;
        updateFilter();
    }


    public abstract void updateFilter();

    public boolean incorrectType(Item item) {
        if (Objects.equals(selectedButtonFilter, "all")) {
            return false;
        }
        // Stone placeables pass only under mat and are dropped under any other type.
        if (item instanceof StonePlaceableItem) {
            return !Objects.equals(selectedButtonFilter, "mat");
        }
        if (Objects.equals(selectedButtonFilter, "tool") || selectedButtonFilter.startsWith("weapon-")) {
            return DorbeNor.isNotRequiredToolType(selectedButtonFilter, item);
        }
        if (Objects.equals(selectedButtonFilter, "armor") || Objects.equals(selectedButtonFilter, "cosmetic")) {
            if (!(item instanceof ArmorItem)) {
                return true;
            }
            // Drops the item when its cosmetic state differs from the choice: a cosmetic piece
            // passes only under cosmetic, and other armor only under armor.
            return DorbeNor.isCosmetic((ArmorItem) item, new InventoryItem(item)) != Objects.equals(selectedButtonFilter, "cosmetic");
        }
        // For ids in miscSeparatedItems, only MISC items pass. Each one is routed to a single
        // bucket by class (consumable, object, tile or vinyl, else misc), and the first matching
        // instanceof decides.
        if (Arrays.asList(DorbeNor.miscSeparatedItems).contains(selectedButtonFilter)) {
            if (item.type != Item.Type.MISC) {
                return true;
            }
            if (item instanceof ConsumableItem) {
                return !Objects.equals(selectedButtonFilter, "consumable");
            }
            if (item instanceof ObjectItem) {
                return !Objects.equals(selectedButtonFilter, "object");
            }
            if (item instanceof TileItem) {
                return !Objects.equals(selectedButtonFilter, "tile");
            }
            if (item instanceof VinylItem) {
                return !Objects.equals(selectedButtonFilter, "vinyl");
            }
            return !Objects.equals(selectedButtonFilter, "misc");
        }
        // Remaining ids map by name to an Item.Type constant, for example arrow to ARROW; valueOf
        // throws for an id with no such constant.
        return item.type != Item.Type.valueOf(selectedButtonFilter.toUpperCase());
    }

    public boolean incorrectName(Item item, ItemSearchTester tester) {
        // Builds a default stack of one for the player so the tester can match it; this needs
        // client to be set.
        return !tester.matches(item.getDefaultItem(client.getPlayer(), 1), client.getPlayer(), new GameBlackboard());
    }

    public boolean incorrectMod(Item item, String searchModText) {
        LoadedMod mod = ItemRegistry.getItemMod(item.getID());
        // Items with no owning mod count as vanilla, so a mod text that is a substring of
        // "vanilla", such as "van", keeps them.
        if (mod == null) {
            return !"vanilla".contains(searchModText);
        }
        return !mod.id.contains(searchModText);
    }

    public abstract FormGeneralGridList<?> getItemsList(MenuContainerForm<?> mainForm, FormContentBox form, int x, int y, int width, int height);

    public static class ItemsFilterButton {

        String id;
        ButtonTexture icon;

        public ItemsFilterButton(String id, ButtonTexture icon) {
            this.id = id;
            this.icon = icon;
        }

    }

}
