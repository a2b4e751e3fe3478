package dorbenor.ui;

import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.gfx.forms.MainGameFormManager;

import net.bytebuddy.asm.Advice;

/**
 * Runs after the manager has built its own forms, so the crafting form that the book sits beside
 * already exists.
 */
@ModMethodPatch(target = MainGameFormManager.class, name = "setup", arguments = {})
public class OnSetup {

    @Advice.OnMethodExit
    static void onExit(@Advice.This MainGameFormManager mainGameFormManager) {
        RecipesUIManager.setup(mainGameFormManager);
    }
}
