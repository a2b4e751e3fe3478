/*
 * Shows mobs as a scrolling grid of 36 by 36 cells. Each cell draws an inventory slot with the
 * mob's icon and shows the mob's name as a tooltip on hover. A mouse click or controller select on
 * a cell goes through onMobClicked, which switches the menu to that mob's detail page. setMobs
 * replaces the whole grid content, and addTooltips lets subclasses add lines below the name.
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
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.GameBackground;
import necesse.gfx.GameColor;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.forms.components.lists.FormListGridElement;
import necesse.gfx.gameTexture.GameTexture;
import necesse.gfx.gameTooltips.GameTooltipManager;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.gfx.gameTooltips.StringTooltips;
import necesse.gfx.gameTooltips.TooltipLocation;
import necesse.gfx.ui.HoverStateTextures;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.single.SingleMobEntry;

public class CustomFormMobList extends FormGeneralGridList<CustomFormMobList.MobGrid>  {

    public MenuContainerForm<?> mainForm;

    public CustomFormMobList(MenuContainerForm<?> mainForm, int x, int y, int width, int height) {
        super(x, y, width, height, 36, 36);
        this.mainForm = mainForm;
    }

    public void setMobs(Collection<Mob> mobs) {
        // A new list replaces all earlier cells. Null input leaves the grid empty, which shows the
        // "Nothing" message, and limitMaxScroll is rerun after the contents change.
        this.elements = new ArrayList<>();
        if (mobs != null) {
            this.elements.addAll(mobs.stream().map(mob -> new MobGrid(mob)).collect(Collectors.toList()));
        }

        this.limitMaxScroll();
    }

    public class MobGrid extends FormListGridElement<CustomFormMobList> {
        public final Mob mob;

        public MobGrid(Mob mob) {
            this.mob = mob;
        }

        /**
         * Hovered cells use the highlight color. The tooltip is only added while neither mouse
         * button is held, so it does not show during a press.
         */
        protected void draw(CustomFormMobList parent, TickManager tickManager, PlayerMob perspective, int elementIndex) {
            Color color = Settings.UI.activeElementColor;
            if (this.isMouseOver(parent)) {
                color = Settings.UI.highlightElementColor;
                GameWindow window = WindowManager.getWindow();
                if (!window.isKeyDown(InputEvent.MOUSE1) && !window.isKeyDown(InputEvent.MOUSE2)) {
                    ListGameTooltips tooltips = new ListGameTooltips(new StringTooltips(this.mob.getDisplayName(), GameColor.ITEM_NORMAL));
                    addTooltips(this.mob, tooltips);
                    GameTooltipManager.addTooltip(tooltips, GameBackground.getItemTooltipBackground(), TooltipLocation.FORM_FOCUS);
                }
            }

            // The slot is drawn first at offset 2,2 and the icon on top at the same offset.
            GameTexture slotTexture = this.isMouseOver(parent) ? Settings.UI.inventoryslot_small.highlighted : Settings.UI.inventoryslot_small.active;
            slotTexture.initDraw().color(color).draw(2, 2);

            // The icon texture path is built from the mob's string ID under "mobs/icons/".
            GameTexture.fromFile("mobs/icons/" + mob.getStringID()).initDraw().draw(2, 2);
        }

        protected void onClick(CustomFormMobList parent, int elementIndex, InputEvent event, PlayerMob perspective) {
            onMobClicked(this.mob, event);
        }

        protected void onControllerEvent(CustomFormMobList parent, int elementIndex, ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
            // Only menu-select is acted on and marked used. Other controller events are left for
            // other handlers.
            if (event.getState() == ControllerInput.MENU_SELECT) {
                onMobClicked(this.mob, InputEvent.ControllerButtonEvent(event, tickManager));
                event.use();
            }

        }
    }

    /**
     * Opens the mob's detail page through the shared static entry state, then gives click sound
     * and focus-refresh feedback.
     */
    public void onMobClicked(Mob mob, InputEvent event) {
        SingleMobEntry.showMob(mainForm, mob.getID());
        this.playTickSound();
        ControllerInput.submitNextRefreshFocusEvent();
    }

    /**
     * Empty by default, so the tooltip holds only the mob's name.
     */
    public void addTooltips(Mob mob, ListGameTooltips tooltips) {
    }

    public GameMessage getEmptyMessage() {
        return new StaticMessage("Nothing");
    }

    /**
     * Same hover-only arrow drawing as the other lists: the top arrow is 3 pixels below the upper
     * edge, and the bottom one is mirrored and 3 pixels above the lower edge.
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
