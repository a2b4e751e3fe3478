// Stand-in for the game's FormTextInput: a text field that tells its listeners when its text changes.
package necesse.gfx.forms.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.localization.message.GameMessage;
import necesse.entity.mobs.PlayerMob;

public class FormTextInput extends FormComponent {
    public GameMessage placeHolder;
    public boolean rightClickToClear;
    private final int maxLength;
    private final List<Consumer<FormTextInput>> changeListeners = new ArrayList<>();
    private String text = "";

    public FormTextInput(int x, int y, FormInputSize size, int width, int maxLength) {
        super(x, y, width, size.height);
        this.maxLength = maxLength;
    }

    public void onChange(Consumer<FormTextInput> listener) {
        changeListeners.add(listener);
    }

    public String getText() {
        return text;
    }

    /**
     * What the player typed, cut to the field's length.
     */
    public void setText(String text) {
        String newText = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (!newText.equals(this.text)) {
            this.text = newText;
            changeListeners.forEach(listener -> listener.accept(this));
        }
    }

    /**
     * Typed keys never reach this stub, so only setText and the right-click clear change the text,
     * whereas the game's field takes keyboard input.
     */
    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        if (rightClickToClear && isMouseOver(event) && event.isPress(InputEvent.MOUSE2)) {
            event.use();
            setText("");
        }
    }
}
