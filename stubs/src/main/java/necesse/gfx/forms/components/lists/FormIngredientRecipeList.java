// Stand-in for the game's FormIngredientRecipeList: a grid of recipes.
package necesse.gfx.forms.components.lists;

import java.util.ArrayList;
import java.util.List;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.engine.network.client.Client;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.gfx.gameTooltips.StringTooltips;
import necesse.inventory.recipe.Recipe;

public class FormIngredientRecipeList extends FormGeneralGridList<FormIngredientRecipeList.RecipeElement> {
    protected final Client client;

    public FormIngredientRecipeList(int x, int y, int width, int height, Client client) {
        super(x, y, width, height, 36, 36);
        this.client = client;
    }

    public void setRecipes(List<Recipe> recipes) {
        elements = new ArrayList<>();
        for (Recipe recipe : recipes) {
            elements.add(new RecipeElement(recipe));
        }
        limitMaxScroll();
    }

    public void onRecipeClicked(Recipe recipe, InputEvent event) {
    }

    public void addTooltips(Recipe recipe, ListGameTooltips tooltips) {
    }

    public class RecipeElement extends FormListGridElement<FormIngredientRecipeList> {
        public final Recipe recipe;

        public RecipeElement(Recipe recipe) {
            this.recipe = recipe;
        }

        @Override
        protected void draw(FormIngredientRecipeList parent, TickManager tickManager, PlayerMob perspective, int elementIndex) {
            if (isMouseOver(parent)) {
                addTooltips(recipe, new ListGameTooltips(new StringTooltips(recipe.resultItem.item.getDisplayName(recipe.resultItem))));
            }
            recipe.resultItem.draw(perspective, 2, 2);
        }

        @Override
        protected void onClick(FormIngredientRecipeList parent, int elementIndex, InputEvent event, PlayerMob perspective) {
            onRecipeClicked(recipe, event);
        }

        @Override
        protected void onControllerEvent(FormIngredientRecipeList parent, int elementIndex, ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
            if (event.getState() == ControllerInput.MENU_SELECT) {
                onRecipeClicked(recipe, InputEvent.ControllerButtonEvent(event, tickManager));
                event.use();
            }
        }
    }
}
