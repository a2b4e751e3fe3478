// Stand-in for the game's GlobalIngredient: a recipe ingredient that any of its registered items fills.
package necesse.inventory.recipe;

import java.util.ArrayList;
import java.util.List;

public class GlobalIngredient {
    private final List<Integer> itemIDs = new ArrayList<>();

    public void registerItemID(int itemID) {
        itemIDs.add(itemID);
    }

    public List<Integer> getRegisteredItemIDs() {
        return itemIDs;
    }
}
