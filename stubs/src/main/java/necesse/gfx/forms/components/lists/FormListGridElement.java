// Stand-in for the game's FormListGridElement: one cell of a grid list.
package necesse.gfx.forms.components.lists;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.entity.mobs.PlayerMob;

public abstract class FormListGridElement<P extends FormGeneralGridList<?>> {

    protected abstract void draw(P parent, TickManager tickManager, PlayerMob perspective, int elementIndex);

    protected abstract void onClick(P parent, int elementIndex, InputEvent event, PlayerMob perspective);

    protected abstract void onControllerEvent(P parent, int elementIndex, ControllerEvent event, TickManager tickManager, PlayerMob perspective);

    public boolean isMouseOver(P parent) {
        return parent.getHoveredElement() == this;
    }
}
