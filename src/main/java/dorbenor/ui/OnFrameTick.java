/*
 * After each frame tick of the main game form manager, hides or shows the recipes book form so
 * that it matches the inventory's visibility.
 */
package dorbenor.ui;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.gfx.forms.MainGameFormManager;

import net.bytebuddy.asm.Advice;

@ModMethodPatch(target = MainGameFormManager.class, name = "frameTick", arguments = { TickManager.class })
public class OnFrameTick {

    @Advice.OnMethodExit
    static void onExit(@Advice.This MainGameFormManager mainGameFormManager) {
        RecipesUIManager.recipesUIForm.setHidden(mainGameFormManager.inventory.isHidden());
    }
}
