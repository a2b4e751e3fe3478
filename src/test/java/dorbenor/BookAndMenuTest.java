/*
 * Exercises the book button and the menu it opens on a newly started game, fetching the HUD
 * manager and book form again before each test. Each test drives the game through the TestGame
 * helpers, with clicks at computed HUD points, window resizes, edits to the enabled mod list and
 * controller events. It then checks positions, entry buttons and page contents.
 */
package dorbenor;

import java.awt.Point;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.controller.ControllerEvent;
import necesse.engine.input.controller.ControllerInput;
import necesse.engine.modLoader.LoadedMod;
import necesse.engine.modLoader.ModLoader;
import necesse.engine.registries.PacketRegistry;
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.MainGameFormManager;
import necesse.gfx.forms.components.FormContentIconButton;
import necesse.gfx.forms.components.localComponents.FormLocalTextButton;
import necesse.gfx.forms.components.lists.FormGeneralGridList;

import dorbenor.menu.MenuContainer;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.MenuPacket;
import dorbenor.ui.RecipesUIManager;

import static dorbenor.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

class BookAndMenuTest {
    private MainGameFormManager hud;
    private Form book;

    @BeforeEach
    void startGame() throws Exception {
        hud = start().formManager;
        book = RecipesUIManager.recipesUIForm;
    }

    @Test
    void loadRegistersThePacketAndLoadsTheArt() {
        // Passes only if the ID lookup does not throw, which ties it to the registerPacket call in
        // init.
        assertDoesNotThrow(() -> PacketRegistry.getPacketID(MenuPacket.class));
        assertEquals(64, DorbeNor.QUICK_RECIPES_BOOK.getWidth());
        browse("Items");
        // Buttons whose icon is 20 pixels wide count as filter buttons, and 23 matches the
        // filterIcon calls in initResources.
        assertEquals(23, find(menu().entryContent, FormContentIconButton.class).stream().filter(button -> button.icon.texture.getWidth() == 20).count());
    }

    @Test
    void bookSitsBesideCraftingFollowsResizesAndHidesWithTheInventory() {
        // The corner sits 11 pixels past the crafting form's right edge and 68 pixels above its
        // bottom edge.
        assertEquals(new Point(hud.crafting.getX() + hud.crafting.getWidth() + 11, hud.crafting.getY() + hud.crafting.getHeight() - 68), position(book));
        Point before = position(book);
        hud.onWindowResized(new GameWindow(1600, 900));
        assertEquals(new Point(hud.crafting.getX() + hud.crafting.getWidth() + 11, hud.crafting.getY() + hud.crafting.getHeight() - 68), position(book));
        assertNotEquals(before, position(book));

        hud.inventory.setHidden(true);
        hud.frameTick(new TickManager());
        assertTrue(book.isHidden());
        // position() matches the target before it checks visibility, so this still clicks where
        // the hidden book sits, and no menu may open.
        openMenu();
        assertTrue(hud.getComponents().stream().noneMatch(component -> component instanceof MenuContainerForm));
    }

    @Test
    void rpgModsMoveTheBook() {
        Point plain = position(book);
        // Each mod is enabled alone and removed in finally, so the next pass and later tests start
        // from the plain layout; rpgclasses gives (x + 17, y) and rpgmod gives (x + 17, y - 79).
        for (String modID : List.of("rpgclasses", "rpgmod")) {
            LoadedMod mod = new LoadedMod(modID);
            ModLoader.getEnabledMods().add(mod);
            try {
                hud.onWindowResized(WindowManager.getWindow());
                assertEquals(new Point(plain.x + 17, plain.y - (modID.equals("rpgmod") ? 79 : 0)), position(book));
            } finally {
                ModLoader.getEnabledMods().remove(mod);
            }
        }
    }

    @Test
    void clickOnTheBookOpensTheCentredMenuAndCloseClosesIt() {
        openMenu();
        MenuContainerForm<?> menu = menu();
        assertTrue(hud.getComponents().contains(menu));
        assertInstanceOf(MenuContainer.class, menu.container);
        assertEquals(List.of("Items", "Recipes", "Mobs", "Biomes"), entryButtons().subList(0, 4));
        // Assumes a 1280 by 720 window: integer halves put the 925 by 500 form at (640 - 462, 360
        // - 250) = (178, 110).
        assertEquals(new Point(1280 / 2 - 925 / 2, 720 / 2 - 500 / 2), position(find(menu, Form.class).get(0)));

        click(find(menu, FormLocalTextButton.class).get(0));
        assertFalse(hud.getComponents().contains(menu));
    }

    @Test
    void detailPageAddsItsEntryAndStaysSelectedAfterReopening() {
        browse("Items");
        search("copper sword", "");
        // The search leaves Copper Sword in cell 0, and pressing it adds a fifth entry button
        // named after the item.
        clickCell(find(menu().entryContent, FormGeneralGridList.class).get(0), 0, true);
        assertEquals(List.of("Items", "Recipes", "Mobs", "Biomes", "Copper Sword"), entryButtons());

        click(find(menu(), FormLocalTextButton.class).get(0));
        openMenu();
        assertEquals(List.of("Items", "Recipes", "Mobs", "Biomes", "Copper Sword"), entryButtons());
        assertEquals("Copper Sword", contents().get(0));
    }

    @Test
    void controllerSelectOnACellActsAsAClick() {
        browse("Biomes");
        // Press false only hovers cell 1, which is Desert in progression order, so MENU_SELECT
        // must open the hovered cell.
        clickCell(find(menu().entryContent, FormGeneralGridList.class).get(0), 1, false);
        hud.handleControllerEvent(new ControllerEvent(ControllerInput.MENU_SELECT), new TickManager(), client.getPlayer());
        assertEquals("Desert", contents().get(0));
    }
}
