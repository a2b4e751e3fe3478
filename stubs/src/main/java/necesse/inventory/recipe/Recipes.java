// Stand-in for the game's Recipes: every registered recipe.
package necesse.inventory.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Recipes {
    private static final List<Recipe> recipes = new ArrayList<>();

    public static void registerModRecipe(Recipe recipe) {
        recipes.add(recipe);
    }

    public static Stream<Recipe> streamRecipes() {
        return recipes.stream();
    }

    /**
     * The recipes that make the item or take it as an ingredient, directly or through a global
     * ingredient.
     */
    public static List<Recipe> getRecipesFromResultAndIngredient(int itemID) {
        return recipes.stream()
                .filter(recipe -> recipe.resultID == itemID || Arrays.stream(recipe.ingredients)
                        .anyMatch(ingredient -> ingredient.getItems().stream().anyMatch(item -> item.getID() == itemID)))
                .collect(Collectors.toList());
    }
}
