/*
 * Adapts the game's ingredient recipe list for the menu: clicking a recipe opens the detail page
 * of the item that recipe produces, and the scroll arrows appear only while hovered.
 */
package dorbenor.menu.lists;

import java.awt.Color;

import necesse.engine.Settings;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.engine.network.client.Client;
import necesse.gfx.forms.components.lists.FormIngredientRecipeList;
import necesse.gfx.gameTexture.GameTexture;
import necesse.gfx.ui.HoverStateTextures;
import necesse.inventory.recipe.Recipe;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.single.SingleItemEntry;

public class CustomFormIngredientRecipeList extends FormIngredientRecipeList {

    public MenuContainerForm<?> mainForm;

    public CustomFormIngredientRecipeList(MenuContainerForm<?> mainForm, int x, int y, int width, int height, Client client) {
        super(x, y, width, height, client);
        this.mainForm = mainForm;
    }

    /**
     * Draws only highlighted arrows, and only at the edge the pointer is hovering. The bottom
     * arrow is the same texture mirrored vertically and placed 3 pixels above the lower edge.
     */
    protected void drawScrollButtons(TickManager tickManager) {
        HoverStateTextures buttonTextures = Settings.UI.button_navigate_vertical;
        if (this.isHoveringTop) {
            GameTexture topTexture = buttonTextures.highlighted;
            Color topColor = Settings.UI.highlightElementColor;
            topTexture.initDraw().color(topColor).draw(this.getX() + this.width / 2 - topTexture.getWidth() / 2, this.getY() + 3);
        }

        if (this.isHoveringBot) {
            GameTexture botTexture = buttonTextures.highlighted;
            Color botColor = Settings.UI.highlightElementColor;
            botTexture.initDraw().color(botColor).mirrorY().draw(this.getX() + this.width / 2 - botTexture.getWidth() / 2, this.getY() + this.height - 3 - botTexture.getHeight());
        }

    }

    /**
     * Navigates by the recipe's result ID, then plays the tick sound and asks controller focus to
     * refresh on the new page.
     */
    public void onRecipeClicked(Recipe recipe, InputEvent event) {
        SingleItemEntry.showItem(mainForm, recipe.resultID);
        playTickSound();
        ControllerInput.submitNextRefreshFocusEvent();
    }
}
