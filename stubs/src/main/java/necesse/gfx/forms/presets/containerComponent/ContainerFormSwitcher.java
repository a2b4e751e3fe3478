// Stand-in for the game's ContainerFormSwitcher: the client's form of an open container, showing one of its forms at a time.
package necesse.gfx.forms.presets.containerComponent;

import necesse.engine.network.client.Client;
import necesse.engine.window.GameWindow;
import necesse.gfx.forms.components.FormComponent;
import necesse.gfx.forms.components.FormComponentList;
import necesse.inventory.container.Container;

public class ContainerFormSwitcher<T extends Container> extends FormComponentList {
    public final T container;

    public ContainerFormSwitcher(Client client, T container) {
        this.container = container;
    }

    public void makeCurrent(FormComponent current) {
        for (FormComponent component : getComponents()) {
            component.setHidden(component != current);
        }
    }

    public void onWindowResized(GameWindow window) {
    }

    public boolean shouldOpenInventory() {
        return true;
    }

    public boolean shouldShowToolbar() {
        return true;
    }
}
