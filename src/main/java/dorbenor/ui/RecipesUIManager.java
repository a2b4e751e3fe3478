/*
 * Keeps one static 68x68 form that holds a book button beside the crafting panel; clicking it
 * sends a MenuPacket through the current client's network. setup creates the form, adds it to the
 * manager and places it. The resize patch calls updatePosition to place it again, and the
 * frame-tick patch keeps it hidden whenever the inventory is hidden.
 */
package dorbenor.ui;

import necesse.engine.GlobalData;
import necesse.engine.network.client.Client;
import necesse.engine.state.MainGame;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.MainGameFormManager;

import dorbenor.ModChecking;
import dorbenor.menu.MenuPacket;

public class RecipesUIManager {
    public static Form recipesUIForm = null;

    public static void setup(MainGameFormManager mainGameFormManager) {
        recipesUIForm = mainGameFormManager.addComponent(new Form("recipesbookui", 68, 68));
        updatePosition(mainGameFormManager);

        recipesUIForm.addComponent(new RecipesUIFormButton(0, 0, recipesUIForm.getWidth(), recipesUIForm.getHeight())
                .onClicked((e) -> {
                    Client client = ((MainGame)GlobalData.getCurrentState()).getClient();
                    client.network.sendPacket(new MenuPacket());
                }));
    }

    public static void updatePosition(MainGameFormManager mainGameFormManager) {
        // The form sits 11px right of the crafting panel, 17px further if either RPG check passes,
        // with its bottom level with the panel's bottom and raised 79px for the RPG mod; for
        // example, a panel at x=100 with width 200 gives x=311, or 328 with a mod.
        recipesUIForm.setPosition(mainGameFormManager.crafting.getX() + mainGameFormManager.crafting.getWidth() + 11 + (ModChecking.checkRPGClasses() || ModChecking.checkRPGMod() ? 17 : 0),
                mainGameFormManager.crafting.getY() + mainGameFormManager.crafting.getHeight() - recipesUIForm.getHeight() - (ModChecking.checkRPGMod() ? 79 : 0));
    }
}
