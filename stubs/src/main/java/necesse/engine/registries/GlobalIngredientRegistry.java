// Stand-in for the game's GlobalIngredientRegistry: ingredients that any of several items fills.
package necesse.engine.registries;

import java.util.HashMap;
import java.util.Map;

import necesse.inventory.recipe.GlobalIngredient;

public class GlobalIngredientRegistry {
    private static final Map<String, GlobalIngredient> ingredients = new HashMap<>();

    public static GlobalIngredient registerGlobalIngredient(String stringID) {
        return ingredients.computeIfAbsent(stringID, id -> new GlobalIngredient());
    }

    /**
     * Null where no global ingredient has the string ID.
     */
    public static GlobalIngredient getGlobalIngredient(String stringID) {
        return ingredients.get(stringID);
    }
}
