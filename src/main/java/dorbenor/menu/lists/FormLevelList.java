/*
 * Shows journal entries as a scrollable grid of 36x36 slots, each drawing an icon for its level: a
 * plains texture, an incursion tablet, a biome texture, or a cave biome with a ladder drawn on
 * top. setLevels rebuilds the grid from a collection of entries. A mouse click or a controller
 * select on a slot goes through onLevelClicked, which opens that level's single-entry view in the
 * shared mainForm and plays a tick sound. Hovering a slot shows a tooltip with the entry's
 * translated name, which addTooltips can extend.
 */
package dorbenor.menu.lists;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import necesse.engine.Settings;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.input.controller.ControllerEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.engine.journal.JournalEntry;
import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.StaticMessage;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.util.LevelIdentifier;
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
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
import necesse.inventory.item.Item;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.single.SingleLevelEntry;

public class FormLevelList extends FormGeneralGridList<FormLevelList.JournalEntryGrid> {
    public MenuContainerForm<?> mainForm;
    /**
     * Maps journal string IDs to texture paths that replace the default "biomes/<biome id>" icon
     * for non-cave levels; it is static, so every list shares it.
     */
    public static Map<String, String> otherLevelTextures = new HashMap<>();

    static {
        otherLevelTextures.put("temple", "items/templeentrance");
    }

    public FormLevelList(final MenuContainerForm<?> mainForm, final int x, final int y, final int width, final int height) {
        // The last two arguments set the grid cell size to 36x36, which fits the small inventory
        // slot drawn at a 2px inset.
        super(x, y, width, height, 36, 36);
        this.mainForm = mainForm;
    }

    public void setLevels(Collection<JournalEntry> journalEntries) {
        // A fresh list replaces any previous entries, so a null collection leaves the grid empty
        // rather than keeping stale slots.
        this.elements = new ArrayList<>();
        if (journalEntries != null) {
            this.elements.addAll(journalEntries.stream().map(level -> new FormLevelList.JournalEntryGrid(level)).collect(Collectors.toList()));
        }

        // The element count may have shrunk, so the scroll offset is clamped to the new content.
        this.limitMaxScroll();
    }

    public void onLevelClicked(JournalEntry journalEntry, InputEvent event) {
        SingleLevelEntry.showLevel(mainForm, journalEntry.getID());
        playTickSound();
        // Controller focus is asked to refresh because the click changes the view the focus was
        // on.
        ControllerInput.submitNextRefreshFocusEvent();
    }

    /**
     * Does nothing here; draw calls it after the name line is added, so an override can append
     * tooltip lines.
     */
    public void addTooltips(JournalEntry journalEntry, ListGameTooltips tooltips) {}

    @Override
    public GameMessage getEmptyMessage() {
        return new StaticMessage("Nothing");
    }

    public class JournalEntryGrid extends FormListGridElement<FormLevelList> {
        public final JournalEntry journalEntry;

        public JournalEntryGrid(JournalEntry journalEntry) {
            this.journalEntry = journalEntry;
        }

        protected void draw(FormLevelList parent, TickManager tickManager, PlayerMob perspective, int elementIndex) {
            // This colour tints the slot texture below; hovering swaps it for the highlight
            // colour.
            Color drawColor = Settings.UI.activeElementColor;
            if (this.isMouseOver(parent)) {
                drawColor = Settings.UI.highlightElementColor;
                GameWindow window = WindowManager.getWindow();
                // The tooltip is skipped while either mouse button is held down.
                if (!window.isKeyDown(InputEvent.MOUSE1) && !window.isKeyDown(InputEvent.MOUSE2)) {
                    ListGameTooltips tooltips = new ListGameTooltips(new StringTooltips(journalEntry.getLocalization().translate(), GameColor.ITEM_NORMAL));
                    FormLevelList.this.addTooltips(journalEntry, tooltips);
                    GameTooltipManager.addTooltip(tooltips, GameBackground.getItemTooltipBackground(), TooltipLocation.FORM_FOCUS);
                }
            }

            GameTexture slotTexture = this.isMouseOver(parent) ? Settings.UI.inventoryslot_small.highlighted : Settings.UI.inventoryslot_small.active;
            slotTexture.initDraw().color(drawColor).draw(2, 2);

            // Icon order: "plainssurface" is checked first, then an incursion tablet, then a
            // biome; an entry with none of these shows only the empty slot.
            if (Objects.equals(journalEntry.getStringID(), "plainssurface")) {
                GameTexture.fromFile("biomes/plains").initDraw().draw(2, 2);
            } else if (journalEntry.incursionBiome != null) {
                journalEntry.incursionBiome.getTabletSprite().initDraw().draw(2, 2);
            } else if (journalEntry.biome != null) {
                // Both cave levels draw the biome texture and then a ladder item sprite at (10,8):
                // "ladderdown" for the cave and "deepladderdown" for the deep cave.
                if (journalEntry.levelIdentifier == LevelIdentifier.CAVE_IDENTIFIER || journalEntry.levelIdentifier == LevelIdentifier.DEEP_CAVE_IDENTIFIER) {
                    GameTexture.fromFile("biomes/" + journalEntry.biome.getStringID()).initDraw().draw(2, 2);
                    Item stairDown;
                    if (journalEntry.levelIdentifier == LevelIdentifier.CAVE_IDENTIFIER) {
                        stairDown = ItemRegistry.getItem("ladderdown");
                    } else {
                        stairDown = ItemRegistry.getItem("deepladderdown");
                    }
                    stairDown.getItemSprite(stairDown.getDefaultItem(perspective, 1), perspective).initDraw().draw(10, 8);
                } else {
                    // For example, string ID "temple" draws "items/templeentrance", while any
                    // other ID with biome ID "<id>" draws "biomes/<id>".
                    GameTexture.fromFile(otherLevelTextures.getOrDefault(journalEntry.getStringID(), "biomes/" + journalEntry.biome.getStringID())).initDraw().draw(2, 2);
                }
            }
        }


        protected void onClick(FormLevelList parent, int elementIndex, InputEvent event, PlayerMob perspective) {
            FormLevelList.this.onLevelClicked(this.journalEntry, event);
        }

        protected void onControllerEvent(FormLevelList parent, int elementIndex, ControllerEvent event, TickManager tickManager, PlayerMob perspective) {
            // Only MENU_SELECT is handled; use() marks the event as consumed once the level is
            // opened.
            if (event.getState() == ControllerInput.MENU_SELECT) {
                // The controller event is wrapped as an InputEvent so it takes the same path as a
                // mouse click.
                FormLevelList.this.onLevelClicked(this.journalEntry, InputEvent.ControllerButtonEvent(event, tickManager));
                event.use();
            }
        }
    }

    @Override
    protected void drawScrollButtons(TickManager tickManager) {
        // Only the highlighted arrow is drawn, and only while its edge is hovered, so nothing is
        // drawn when neither edge is hovered. Both arrows are centred horizontally and inset 3px,
        // and the bottom one is mirrored vertically.
        HoverStateTextures tex = Settings.UI.button_navigate_vertical;
        if (this.isHoveringTop) {
            GameTexture buttonTex = tex.highlighted;
            Color highlightColor = Settings.UI.highlightElementColor;
            buttonTex.initDraw().color(highlightColor).draw(this.getX() + this.width / 2 - buttonTex.getWidth() / 2, this.getY() + 3);
        }

        if (this.isHoveringBot) {
            GameTexture buttonTex = tex.highlighted;
            Color highlightColor = Settings.UI.highlightElementColor;
            buttonTex.initDraw().color(highlightColor).mirrorY().draw(this.getX() + this.width / 2 - buttonTex.getWidth() / 2, this.getY() + this.height - 3 - buttonTex.getHeight());
        }
    }
}
