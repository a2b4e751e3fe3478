/*
 * Draws a 32×32 icon for the level of a journal entry, choosing the image by checks taken in
 * order. The plainssurface entry gets a fixed plains texture. Incursion entries get their tablet
 * sprite. Entries with a biome get a cave texture with a ladder on top, or a level texture.
 * Entries that have neither an incursion biome nor a biome draw nothing.
 */
package dorbenor.menu.entries.show;

import java.awt.Rectangle;
import java.util.Objects;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.journal.JournalEntry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.util.LevelIdentifier;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.gameTexture.GameTexture;
import necesse.inventory.item.Item;

import dorbenor.menu.lists.FormLevelList;

public class ShowLevelComponent extends FormContentBox {
    /**
     * Resolved through the journal registry on every draw, so changing it switches the icon on the
     * next frame.
     */
    public int journalEntryID;

    public ShowLevelComponent(int x, int y, int journalEntryID) {
        super(x, y, 32, 32);
        this.journalEntryID = journalEntryID;
    }

    @Override
    public void draw(TickManager tickManager, PlayerMob perspective, Rectangle renderBox) {
        JournalEntry journalEntry = JournalRegistry.getJournalEntry(journalEntryID);
        // Checked before the incursion and biome branches, so this entry always uses the plains
        // texture.
        if (Objects.equals(journalEntry.getStringID(), "plainssurface")) {
            // Plains and tablet sprites are drawn 4 pixels in from the corner, and biome textures
            // 2 pixels in.
            GameTexture.fromFile("biomes/plains").initDraw().draw(getX() + 4, getY() + 4);
        } else if (journalEntry.incursionBiome != null) {
            journalEntry.incursionBiome.getTabletSprite().initDraw().draw(getX() + 4, getY() + 4);
        } else if (journalEntry.biome != null) {
            // Cave levels draw the biome texture with a ladder item on top at (10, 8) in the box.
            // Ladderdown marks a cave, deepladderdown a deep cave.
            if (journalEntry.levelIdentifier == LevelIdentifier.CAVE_IDENTIFIER || journalEntry.levelIdentifier == LevelIdentifier.DEEP_CAVE_IDENTIFIER) {
                GameTexture.fromFile("biomes/" + journalEntry.biome.getStringID()).initDraw().draw(getX() + 2, getY() + 2);
                Item item;
                if (journalEntry.levelIdentifier == LevelIdentifier.CAVE_IDENTIFIER) {
                    item = ItemRegistry.getItem("ladderdown");
                } else {
                    item = ItemRegistry.getItem("deepladderdown");
                }
                item.getItemSprite(item.getDefaultItem(perspective, 1), perspective).initDraw().draw(getX() + 10, getY() + 8);
            } else {
                // A string ID listed in FormLevelList.otherLevelTextures uses its mapped path.
                // Otherwise the path falls back to the biome; for example, an unlisted entry whose
                // biome ID is "x" loads "biomes/x".
                GameTexture.fromFile(FormLevelList.otherLevelTextures.getOrDefault(
                        journalEntry.getStringID(),
                        "biomes/" + journalEntry.biome.getStringID()
                )).initDraw().draw(getX() + 2, getY() + 2);
            }
        }

    }

    @Override
    public void handleInputEvent(InputEvent event, TickManager tickManager, PlayerMob perspective) {
        super.handleInputEvent(event, tickManager, perspective);
    }
}
