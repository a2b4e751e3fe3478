/*
 * After the main game form manager handles a window resize, moves the recipes book form back
 * beside the crafting panel, skipping this until setup has created the form.
 */
package dorbenor.ui;

import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.engine.window.GameWindow;
import necesse.gfx.forms.MainGameFormManager;

import net.bytebuddy.asm.Advice;

@ModMethodPatch(target = MainGameFormManager.class, name = "onWindowResized", arguments = { GameWindow.class })
public class OnWindowResized {

    @Advice.OnMethodExit
    static void onExit(@Advice.This MainGameFormManager mainGameFormManager) {
        if (RecipesUIManager.recipesUIForm != null) {
            RecipesUIManager.updatePosition(mainGameFormManager);
        }
    }
}
