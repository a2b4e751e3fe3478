/*
 * Draws a 32×32 item icon, looked up by ID, and shows the item's tooltip while the pointer is over
 * it. handleInputEvent records whether the pointer is over the box, and the next draw reads that
 * flag to decide on the tooltip.
 */
package dorbenor.menu.entries.show;

import java.awt.Rectangle;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.util.GameBlackboard;
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.GameBackground;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.gameTooltips.GameTooltipManager;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.gfx.gameTooltips.TooltipLocation;
import necesse.inventory.item.Item;

public class ShowItemComponent extends FormContentBox {
    /**
     * Updated on each input event and kept between events, so it reflects the last known pointer
     * position.
     */
    public boolean isHovering;
    public int itemID;

    public ShowItemComponent(int x, int y, int itemID) {
        super(x, y, 32, 32);
        this.itemID = itemID;
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        // The item is looked up again on every draw, so a changed itemID shows on the next frame.
        Item item = ItemRegistry.getItem(itemID);

        if (isHovering) {
            GameWindow window = WindowManager.getWindow();
            // No tooltip is shown while either the primary or the secondary mouse button is held
            // down.
            if (!window.isKeyDown(InputEvent.MOUSE1) && !window.isKeyDown(InputEvent.MOUSE2)) {
                // The tooltip is rebuilt every frame from a fresh stack of one default item and an
                // empty blackboard.
                ListGameTooltips tooltips = new ListGameTooltips(item.getDefaultItem(perspective, 1).getTooltip(perspective, new GameBlackboard()));
                GameTooltipManager.addTooltip(tooltips, GameBackground.getItemTooltipBackground(), TooltipLocation.FORM_FOCUS);
            }
        }

        item.getDefaultItem(perspective, 1).draw(perspective, getX(), getY());
    }

    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        super.handleInputEvent(event, tickManager, perspective);
        isHovering = isMouseOver(event);
    }
}
