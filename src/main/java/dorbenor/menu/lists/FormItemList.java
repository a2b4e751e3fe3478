/*
 * Shows items as a scrolling grid of 36 by 36 cells. Each cell draws a slot with the item's sprite
 * and, on hover, the full tooltip of a default single item. A click or controller select calls
 * onItemClicked, which opens that item's detail page in the menu. SingleMobEntry uses this grid
 * for a mob's drops and sizes its height from the item count.
 */
package dorbenor.menu.lists;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

import necesse.engine.Settings;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.StaticMessage;
import necesse.engine.util.GameBlackboard;
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.GameBackground;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.forms.components.lists.FormListGridElement;
import necesse.gfx.gameTexture.GameTexture;
import necesse.gfx.gameTooltips.GameTooltipManager;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.gfx.gameTooltips.TooltipLocation;
import necesse.gfx.ui.HoverStateTextures;
import necesse.inventory.item.Item;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.single.SingleItemEntry;

public class FormItemList extends FormGeneralGridList<FormItemList.ItemGrid> {
    public MenuContainerForm<?> mainForm;

    public FormItemList(MenuContainerForm<?> mainForm, int x, int y, int width, int height) {
        super(x, y, width, height, 36, 36);
        this.mainForm = mainForm;
    }

    public void setItems(Collection<Item> items) {
        // A new list replaces all earlier cells. Null input leaves the grid empty, which shows the
        // "Nothing" message, and limitMaxScroll is rerun after the contents change.
        this.elements = new ArrayList<>();
        if (items != null) {
            this.elements.addAll(items.stream().map(item -> new ItemGrid(item)).collect(Collectors.toList()));
        }

        this.limitMaxScroll();
    }

    public class ItemGrid extends FormListGridElement<FormItemList> {
        public final Item item;

        public ItemGrid(Item item) {
            this.item = item;
        }

        protected void draw(FormItemList parent, TickManager tickManager, PlayerMob perspective, int elementIndex) {
            Color color = Settings.UI.activeElementColor;
            if (this.isMouseOver(parent)) {
                color = Settings.UI.highlightElementColor;
                GameWindow window = WindowManager.getWindow();
                // The tooltip is only built while neither mouse button is held.
                if (!window.isKeyDown(InputEvent.MOUSE1) && !window.isKeyDown(InputEvent.MOUSE2)) {
                    // Text comes from a default instance of one item with an empty blackboard, and
                    // addTooltips can append further lines.
                    ListGameTooltips tooltips = new ListGameTooltips(this.item.getDefaultItem(perspective, 1).getTooltip(perspective, new GameBlackboard()));
                    FormItemList.this.addTooltips(this.item, tooltips);
                    GameTooltipManager.addTooltip(tooltips, GameBackground.getItemTooltipBackground(), TooltipLocation.FORM_FOCUS);
                }
            }

            // The slot is drawn first, in the highlight color when hovered.
            GameTexture slotTexture = this.isMouseOver(parent) ? Settings.UI.inventoryslot_small.highlighted : Settings.UI.inventoryslot_small.active;
            slotTexture.initDraw().color(color).draw(2, 2);
            // The sprite comes from the same kind of default single instance and is drawn over the
            // slot at 2,2.
            this.item.getItemSprite(this.item.getDefaultItem(perspective, 1), perspective).initDraw().draw(2, 2);
        }

        protected void onClick(FormItemList parent, int elementIndex, InputEvent event, PlayerMob perspective) {
            FormItemList.this.onItemClicked(this.item, event);
        }

        protected void onControllerEvent(FormItemList parent, int elementIndex, ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
            // Only menu-select is acted on and marked used, turned into a button event so
            // onItemClicked takes one input type.
            if (event.getState() == ControllerInput.MENU_SELECT) {
                FormItemList.this.onItemClicked(this.item, InputEvent.ControllerButtonEvent(event, tickManager));
                event.use();
            }

        }
    }

    /**
     * Opens the item's detail page, then plays the tick sound and asks controller focus to refresh
     * on the new page.
     */
    public void onItemClicked(Item item, InputEvent event) {
        SingleItemEntry.showItem(mainForm, item.getID());
        this.playTickSound();
        ControllerInput.submitNextRefreshFocusEvent();
    }

    /**
     * Empty by default, so the tooltip holds only the item's own lines.
     */
    public void addTooltips(Item item, ListGameTooltips tooltips) {
    }

    public GameMessage getEmptyMessage() {
        return new StaticMessage("Nothing");
    }

    /**
     * Arrows appear only at the hovered edge. The bottom one reuses the top texture mirrored
     * vertically, offset 3 pixels inside the lower edge.
     */
    protected void drawScrollButtons(TickManager tickManager) {
        HoverStateTextures buttonTextures = Settings.UI.button_navigate_vertical;
        if (this.isHoveringTop) {
            GameTexture topTexture = buttonTextures.highlighted;
            Color topColor = Settings.UI.highlightElementColor;
            topTexture.initDraw().color(topColor).draw(this.getX() + this.width / 2 - topTexture.getWidth() / 2, this.getY() + 3);
        }

        if (this.isHoveringBot) {
            GameTexture botTexture = buttonTextures.highlighted;
            Color botColor = Settings.UI.highlightElementColor;
            botTexture.initDraw().color(botColor).mirrorY().draw(this.getX() + this.width / 2 - botTexture.getWidth() / 2, this.getY() + this.height - 3 - botTexture.getHeight());
        }

    }
}
