// Stand-in for the game's MainGameFormManager: the in-game HUD, with the inventory and crafting forms.
package necesse.gfx.forms;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.window.GameWindow;
import necesse.gfx.forms.components.FormComponent;
import necesse.gfx.forms.components.FormComponentList;
import necesse.gfx.forms.presets.containerComponent.ContainerFormSwitcher;

public class MainGameFormManager extends FormComponentList {
    public Form inventory;
    public Form crafting;

    public void setup() {
        inventory = addComponent(new Form("inventory", 420, 180));
        crafting = addComponent(new Form("crafting", 300, 240));
        inventory.setHidden(true);
    }

    public void frameTick(TickManager tickManager) {
    }

    /**
     * Keeps the inventory and crafting forms at the bottom middle of the HUD, and lets open
     * container forms lay themselves out again.
     */
    public void onWindowResized(GameWindow window) {
        inventory.setPosition(window.getHudWidth() / 2 - inventory.getWidth() - 10, window.getHudHeight() - inventory.getHeight() - 20);
        crafting.setPosition(window.getHudWidth() / 2 + 10, window.getHudHeight() - crafting.getHeight() - 20);
        for (FormComponent component : getComponents()) {
            if (component instanceof ContainerFormSwitcher) {
                ((ContainerFormSwitcher<?>) component).onWindowResized(window);
            }
        }
    }
}
