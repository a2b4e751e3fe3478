// Stand-in for the game's Recipe: what is made, where, and from what.
package necesse.inventory.recipe;

import necesse.engine.registries.ItemRegistry;
import necesse.inventory.InventoryItem;

public class Recipe {
    public final int resultID;
    public final InventoryItem resultItem;
    public final Tech tech;
    public final Ingredient[] ingredients;

    public Recipe(String resultStringID, int resultAmount, Tech tech, Ingredient... ingredients) {
        this.resultID = ItemRegistry.getItemID(resultStringID);
        this.resultItem = new InventoryItem(ItemRegistry.getItem(resultID), resultAmount);
        this.tech = tech;
        this.ingredients = ingredients;
    }
}
