/*
 * Items section that rebuilds its grid from the whole item registry each time a search box or type
 * button changes. It keeps only obtainable items that pass the mod, type and name tests.
 */
package dorbenor.menu.entries.list;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import necesse.engine.registries.ItemRegistry;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.inventory.item.Item;
import necesse.inventory.item.ItemSearchTester;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.lists.FormItemList;

public class ItemsEntry extends ItemsSearchEntry {

    public ItemsEntry() {
        super("items");
    }


    @Override
    public void updateFilter() {
        Stream<Item> itemStream = ItemRegistry.streamItems();
        // Both texts are lowercased; the mod text is then compared against mod ids as they are.
        String searchText = searchFilter.getText().toLowerCase();
        String searchModText = searchModFilter.getText().toLowerCase();
        ItemSearchTester tester = ItemSearchTester.constructSearchTester(searchText);

        // Because && stops at the first failing test, the name tester and the obtainability check
        // only run on items that already pass the mod and type tests.
        itemStream = itemStream.filter(item ->
                !incorrectMod(item, searchModText)
                        && !incorrectType(item)
                        && !incorrectName(item, tester)
                        && ItemRegistry.isObtainable(item.getID()));

        getItemsList().setItems(itemStream.collect(Collectors.toList()));
    }

    @Override
    public FormGeneralGridList<?> getItemsList(MenuContainerForm<?> mainForm, FormContentBox form, int x, int y, int width, int height) {
        return new FormItemList(mainForm, x, y, width, height);
    }

    /**
     * Casts the list built by the overload above; it is only set once updateContent has run.
     */
    public FormItemList getItemsList() {
        return (FormItemList) itemsList;
    }
}
