/*
 * Supplies the recipe page of an item search entry. updateFilter streams every registered recipe,
 * keeps those that pass the mod, type and text checks, and gives the result to the recipe grid.
 * getItemsList builds that grid, so a click on a recipe opens the page of its result item. The
 * getItemsList() accessor below casts the shared itemsList back to the grid type built here.
 */
package dorbenor.menu.entries.list;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.inventory.item.Item;
import necesse.inventory.item.ItemSearchTester;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.single.SingleItemEntry;
import dorbenor.menu.lists.CustomFormIngredientRecipeList;

/**
 * Lists recipes whose result item passes the mod and type filters. A recipe is then kept if its
 * result item's name, its tech name or one of its ingredients matches the search.
 */
public class RecipesEntry extends ItemsSearchEntry {
    public RecipesEntry() {
        super("recipes");
    }

    @Override
    public void updateFilter() {
        Stream<Recipe> recipeStream = Recipes.streamRecipes();

        String searchText = searchFilter.getText().toLowerCase();
        String searchModText = searchModFilter.getText().toLowerCase();
        // The tester is built once from the lowercased search text and is reused for the result
        // item's name and every ingredient of every recipe.
        ItemSearchTester tester = ItemSearchTester.constructSearchTester(searchText);

        recipeStream = recipeStream.filter(
                (r) -> {
                    Item item = r.resultItem.item;
                    // If either check fails on the result item, the recipe is dropped, whatever its
                    // tech or ingredients are.
                    if (incorrectMod(item, searchModText) || incorrectType(item))
                        return false;
                    // The text checks run in order and the first one that passes keeps the recipe.
                    // The tech check is a plain substring test on the lowercased translated tech
                    // name.
                    if (!incorrectName(item, tester))
                        return true;
                    if (r.tech.displayName.translate().toLowerCase().contains(searchText))
                        return true;
                    // Each ingredient is tested against the client's current player, so the result
                    // can depend on that player.
                    for (Ingredient ingredient : r.ingredients)
                        if (ingredient.matchesSearch(client.getPlayer(), tester))
                            return true;
                    return false;
                }
        );
        // The grid is given the whole filtered set on every call, replacing what it showed before.
        getItemsList().setRecipes(recipeStream.collect(Collectors.toList()));
    }

    @Override
    public FormGeneralGridList<?> getItemsList(MenuContainerForm<?> mainForm, FormContentBox form, int x, int y, int width, int height) {
        return new CustomFormIngredientRecipeList(mainForm, x, y, width, height, client) {
            @Override
            public void onRecipeClicked(Recipe recipe, InputEvent event) {
                // Opens the result item's own entry by ID, then plays a tick sound and asks for a
                // controller focus refresh.
                SingleItemEntry.showItem(this.mainForm, recipe.resultID);
                playTickSound();
                ControllerInput.submitNextRefreshFocusEvent();
            }

            @Override
            public void addTooltips(Recipe recipe, ListGameTooltips tooltips) {
                super.addTooltips(recipe, tooltips);
            }
        };
    }

    /**
     * The cast holds only because itemsList is built by the getItemsList override above.
     */
    public CustomFormIngredientRecipeList getItemsList() {
        return (CustomFormIngredientRecipeList) itemsList;
    }
}
