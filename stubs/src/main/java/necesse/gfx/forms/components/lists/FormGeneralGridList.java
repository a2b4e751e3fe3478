// Stand-in for the game's FormGeneralGridList: elements in cells, left to right, then row by row; nothing scrolls here.
package necesse.gfx.forms.components.lists;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.StaticMessage;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.components.FormComponent;
import necesse.gfx.gameFont.FontManager;
import necesse.gfx.gameFont.FontOptions;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FormGeneralGridList<E extends FormListGridElement<?>> extends FormComponent {
    public List<E> elements = new ArrayList<>();
    protected boolean isHoveringTop;
    protected boolean isHoveringBot;
    private final int cellWidth;
    private final int cellHeight;
    /**
     * Where the mouse last was, in this list's coordinates; null until it has been over the list.
     */
    private Point mouse;

    public FormGeneralGridList(int x, int y, int width, int height, int cellWidth, int cellHeight) {
        super(x, y, width, height);
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    /**
     * The element in the cell under the mouse, or null.
     */
    public E getHoveredElement() {
        if (mouse == null || mouse.x < 0 || mouse.y < 0 || mouse.x >= width || mouse.y >= height) {
            return null;
        }
        int columns = Math.max(1, width / cellWidth);
        int column = mouse.x / cellWidth;
        int index = mouse.y / cellHeight * columns + column;
        return column < columns && index < elements.size() ? elements.get(index) : null;
    }

    protected void limitMaxScroll() {
    }

    public GameMessage getEmptyMessage() {
        return new StaticMessage("");
    }

    protected void drawScrollButtons(TickManager tickManager) {
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        // Every element is drawn with no shift to its cell, whereas the game draws each element at
        // its cell's place in the grid.
        for (int i = 0; i < elements.size(); i++) {
            ((FormListGridElement) elements.get(i)).draw(this, tickManager, perspective, i);
        }
        if (elements.isEmpty()) {
            FontManager.bit.drawString(x, y, getEmptyMessage().translate(), new FontOptions(16));
        }
        drawScrollButtons(tickManager);
    }

    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        mouse = new Point(event.pos.x - x, event.pos.y - y);
        E element = getHoveredElement();
        if (element != null && event.isPress(InputEvent.MOUSE1)) {
            event.use();
            ((FormListGridElement) element).onClick(this, elements.indexOf(element), event, perspective);
        }
    }

    @Override
    public void handleControllerEvent(ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
        E element = getHoveredElement();
        if (element != null && !event.isUsed()) {
            ((FormListGridElement) element).onControllerEvent(this, elements.indexOf(element), event, tickManager, perspective);
        }
    }
}
