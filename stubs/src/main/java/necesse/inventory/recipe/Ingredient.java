// Stand-in for the game's Ingredient: an amount of an item, or of any item of a global ingredient.
package necesse.inventory.recipe;

import java.util.List;
import java.util.stream.Collectors;

import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.item.Item;
import necesse.inventory.item.ItemSearchTester;

public class Ingredient {
    public final String ingredientStringID;
    public final int amount;

    public Ingredient(String ingredientStringID, int amount) {
        this.ingredientStringID = ingredientStringID;
        this.amount = amount;
    }

    public boolean isGlobalIngredient() {
        return getGlobalIngredient() != null;
    }

    public GlobalIngredient getGlobalIngredient() {
        return GlobalIngredientRegistry.getGlobalIngredient(ingredientStringID);
    }

    /**
     * The items that fill this ingredient.
     */
    public List<Item> getItems() {
        if (isGlobalIngredient()) {
            return getGlobalIngredient().getRegisteredItemIDs().stream().map(ItemRegistry::getItem).collect(Collectors.toList());
        }
        return List.of(ItemRegistry.getItem(ingredientStringID));
    }

    /**
     * The item shown for the ingredient: the first that fills it.
     */
    public Item getDisplayItem() {
        List<Item> items = getItems();
        return items.isEmpty() ? null : items.get(0);
    }

    public boolean matchesSearch(PlayerMob perspective, ItemSearchTester tester) {
        return getItems().stream().anyMatch(item -> tester.matches(item.getDefaultItem(perspective, amount), perspective, new GameBlackboard()));
    }
}
