// Stand-in for the game's FormButton: runs its click listeners on a left press over it.
package necesse.gfx.forms.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.GameBackground;
import necesse.gfx.gameTooltips.GameTooltipManager;
import necesse.gfx.gameTooltips.GameTooltips;
import necesse.gfx.gameTooltips.TooltipLocation;

public class FormButton extends FormComponent {
    private final List<Consumer<InputEvent>> clickListeners = new ArrayList<>();
    private boolean hovering;

    public FormButton(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    @SuppressWarnings("unchecked")
    public <T extends FormButton> T onClicked(Consumer<InputEvent> listener) {
        clickListeners.add(listener);
        return (T) this;
    }

    public boolean isHovering() {
        return hovering;
    }

    /**
     * Only the mouse presses this stub button, because handleControllerEvent is not overridden;
     * the game's buttons also take controller selection.
     */
    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        hovering = isMouseOver(event);
        if (hovering && event.isPress(InputEvent.MOUSE1)) {
            event.use();
            clickListeners.forEach(listener -> listener.accept(event));
        }
    }

    public GameTooltips getTooltips(PlayerMob perspective) {
        return null;
    }

    public void addTooltips(PlayerMob perspective) {
        GameTooltips tooltips = getTooltips(perspective);
        if (tooltips != null) {
            GameTooltipManager.addTooltip(tooltips, GameBackground.getItemTooltipBackground(), TooltipLocation.FORM_FOCUS);
        }
    }
}
