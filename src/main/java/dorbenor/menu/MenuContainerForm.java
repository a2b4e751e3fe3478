/*
 * Builds a fixed 925x500 panel with a scrollable column of entry buttons on the left, a divider, a
 * content area on the right and a close button along the bottom. The selected entry is held in the
 * static actualEntry, which every instance shares and which survives reopening the menu. Clicking
 * a button stores its entry there and calls updateContent, which clears the right box and lets the
 * entry fill it. updateEntries rebuilds the left buttons and appends actualEntry when its name
 * matches none of the four fixed entries, so such an entry still gets a button. Each constructor
 * call also stores itself in the static mainForm.
 */
package dorbenor.menu;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import necesse.engine.Settings;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.network.client.Client;
import necesse.engine.window.GameWindow;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.GameResources;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.components.FormBreakLine;
import necesse.gfx.forms.components.FormComponentList;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormTextButton;
import necesse.gfx.forms.components.localComponents.FormLocalTextButton;
import necesse.gfx.forms.presets.containerComponent.ContainerFormSwitcher;
import necesse.gfx.gameFont.FontManager;
import necesse.gfx.gameFont.FontOptions;
import necesse.gfx.shader.FormShader;

import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.entries.list.ItemsEntry;
import dorbenor.menu.entries.list.LevelsEntry;
import dorbenor.menu.entries.list.MobsEntry;
import dorbenor.menu.entries.list.RecipesEntry;

public class MenuContainerForm<T extends MenuContainer> extends ContainerFormSwitcher<T> {

    public Client client;

    private final Form principalForm;

    /**
     * Static, so the same four entry objects serve every form instance, and an entry's fields
     * outlive the form that set them.
     */
    public static final MenuEntry[] menuEntries = new MenuEntry[]{
            new ItemsEntry(),
            new RecipesEntry(),
            new MobsEntry(),
            new LevelsEntry()
    };

    /**
     * Defaults to the items entry.
     */
    public static MenuEntry actualEntry = menuEntries[0];

    public FormContentBox entries;
    public FormContentBox entryContent;

    /**
     * Most recent form built; each constructor call overwrites it.
     */
    public static MenuContainerForm<? extends MenuContainer> mainForm;

    public MenuContainerForm(Client client, T container) {
        super(client, container);
        mainForm = this;
        this.client = client;
        FormComponentList formComponents = addComponent(new FormComponentList());

        principalForm = formComponents.addComponent(new Form(925, 500));

        // The list is 190 wide, starts at y=10 and is 75 shorter than the panel (425 tall), which
        // leaves room for the close button row.
        entries = principalForm.addComponent(new FormContentBox(0, 10, 190, principalForm.getHeight() - 75));
        // The divider sits at x=200, 10 pixels right of the list, and is 445 long.
        FormBreakLine middleVerticalLine = principalForm.addComponent(new FormBreakLine(FormBreakLine.ALIGN_BEGINNING, entries.getWidth() + 10, entries.getY(), principalForm.getHeight() - 55, false));
        middleVerticalLine.color = Settings.UI.activeTextColor;
        // The content box starts 20 past the list (x=210) and fills the remaining 715x440.
        entryContent = principalForm.addComponent(new FormContentBox(entries.getWidth() + 20, 10, principalForm.getWidth() - entries.getWidth() - 20, principalForm.getHeight() - 60));
        // The close button sits 40 above the panel bottom and is inset 4 on each side (width 917).
        FormLocalTextButton closeButton = principalForm.addComponent(new FormLocalTextButton("ui", "closebutton", 4, principalForm.getHeight() - 40, principalForm.getWidth() - 8));
        closeButton.onClicked(event -> client.closeContainer(true));
        makeCurrent(formComponents);
        // Buttons are built first, then the selected entry's content.
        updateEntries();
        updateContent();
    }

    public void updateEntries() {
        entries.clearComponents();
        // Copies into a mutable list so the fixed array is never changed when actualEntry is
        // appended.
        ArrayList<MenuEntry> showEntries = Arrays.stream(menuEntries).collect(Collectors.toCollection(ArrayList::new));

        // Matching is by name, not by identity, so a different object that shares a fixed entry's
        // name adds no duplicate button.
        if (showEntries.stream().noneMatch(entry -> Objects.equals(entry.name, actualEntry.name))) {
            showEntries.add(actualEntry);
        }
        for (int i = 0; i < showEntries.size(); i++) {
            final MenuEntry menuEntry = showEntries.get(i);
            // Each button is 178 wide at x=6 and the buttons are stacked every 36 pixels; the
            // third (i=2) starts at y=78.
            entries.addComponent(new FormTextButton(menuEntry.getDisplayName(), 6, 6 + (i * 36), 178) {
                // Draws the label only, dimmed unless this is the selected entry
                @Override
                public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
                    Rectangle contentRect = size.getContentRectangle(this.getWidth());
                    FormShader.FormShaderState textState = GameResources.formShader.startState(new Point(this.getX(), this.getY()), new Rectangle(contentRect.x, contentRect.y, contentRect.width, contentRect.height));

                    try {
                        FontOptions fontOptions = size.getFontOptions().color(this.getTextColor());
                        // Unselected labels are drawn with alpha 204 when hovered and 153
                        // otherwise; the selected label keeps its full text color.
                        if (!Objects.equals(MenuContainerForm.actualEntry.name, menuEntry.name)) {
                            if (this.isHovering()) {
                                fontOptions.alpha(204);
                            } else {
                                fontOptions.alpha(153);
                            }
                        }

                        String drawText = this.getDrawText();
                        // Centers the label by taking half the button width minus half the
                        // rendered text width.
                        int drawX = this.getWidth() / 2 - FontManager.bit.getWidthCeil(drawText, fontOptions) / 2;
                        FontManager.bit.drawString(drawX, size.fontDrawOffset, drawText, fontOptions);
                    } finally {
                        // Ends the shader state even if drawing throws, so the state started above
                        // never stays active.
                        textState.end();
                    }
                    if (this.isHovering()) {
                        this.addTooltips(perspective);
                    }
                }
            }.onClicked(event -> {
                // Selection only refreshes the content; the buttons need no rebuild because draw
                // reads actualEntry on every frame.
                actualEntry = menuEntry;
                updateContent();
            }));
        }
        // Scroll height is 12 pixels of padding plus 36 per button, so the four fixed entries give
        // 156.
        entries.setContentBox(new Rectangle(entries.getX(), entries.getY(), entries.getWidth(), 12 + (36 * showEntries.size())));
    }

    public void updateContent() {
        entryContent.clearComponents();
        // The entry is static and shared, so it is handed this form's client before it builds its
        // content.
        actualEntry.client = client;
        actualEntry.updateContent(this, entryContent);
    }


    @Override
    public void onWindowResized(GameWindow window) {
        super.onWindowResized(window);
        // Recenters the panel on the HUD after each resize.
        principalForm.setPosMiddle(window.getHudWidth() / 2, window.getHudHeight() / 2);
    }

    /**
     * This override and the next keep the player inventory and toolbar hidden while the menu is
     * open.
     */
    @Override
    public boolean shouldOpenInventory() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

}
