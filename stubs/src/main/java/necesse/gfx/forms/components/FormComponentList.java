// Stand-in for the game's FormComponentList: holds components in order and hands draws and input to the shown ones.
package necesse.gfx.forms.components;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.entity.mobs.PlayerMob;

public class FormComponentList extends FormComponent {
    private final List<FormComponent> components = new ArrayList<>();

    public FormComponentList() {
        this(0, 0, 0, 0);
    }

    public FormComponentList(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public <T extends FormComponent> T addComponent(T component) {
        components.add(component);
        return component;
    }

    public void removeComponent(FormComponent component) {
        components.remove(component);
    }

    public List<FormComponent> getComponents() {
        return new ArrayList<>(components);
    }

    public void clearComponents() {
        components.clear();
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        for (FormComponent component : getComponents()) {
            if (!component.isHidden()) {
                component.draw(tickManager, perspective, renderBox);
            }
        }
    }

    /**
     * Moves the event into this list's coordinates for its children; a click may rebuild the
     * children, so they are walked from a copy.
     */
    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        int offsetX = x;
        int offsetY = y;
        event.pos.translate(-offsetX, -offsetY);
        try {
            for (FormComponent component : getComponents()) {
                if (!component.isHidden()) {
                    component.handleInputEvent(event, tickManager, perspective);
                }
            }
        } finally {
            event.pos.translate(offsetX, offsetY);
        }
    }

    @Override
    public void handleControllerEvent(ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
        for (FormComponent component : getComponents()) {
            if (!component.isHidden()) {
                component.handleControllerEvent(event, tickManager, perspective);
            }
        }
    }
}
