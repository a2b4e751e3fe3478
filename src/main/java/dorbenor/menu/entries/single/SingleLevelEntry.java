/*
 * Builds the detail page for one journal entry: a header with its icon and localized name, then
 * its mobs split into friendly, hostile and boss sections, its biome loot and treasures, and the
 * merged drops of each mob group. The entry comes from the static journalEntryID, which showLevel
 * assigns before constructing the page, because the constructor builds its key from it. Each
 * section is added only when its list is non-empty and is stacked below the previous one by a
 * running currentY, whose final value sets the box's content height.
 */
package dorbenor.menu.entries.single;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.stream.Collectors;

import necesse.engine.journal.JournalEntry;
import necesse.engine.registries.JournalRegistry;
import necesse.entity.mobs.hostile.witches.EvilWitchStartMob;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormLabel;
import necesse.gfx.forms.components.localComponents.FormLocalLabel;
import necesse.gfx.gameFont.FontOptions;
import necesse.inventory.item.Item;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.entries.show.ShowLevelComponent;
import dorbenor.menu.lists.CustomFormMobList;
import dorbenor.menu.lists.FormItemList;

public class SingleLevelEntry extends MenuEntry {
    /**
     * Journal entry shown by the next constructed page; -1 gives the key "unknownitem" and an
     * empty page. Left unassigned it starts at 0, not -1.
     */
    public static int journalEntryID;

    public SingleLevelEntry() {
        super(journalEntryID == -1 ? "unknownitem" : "entry." + JournalRegistry.getJournalEntryStringID(journalEntryID));
    }

    @Override
    public void updateContent(final MenuContainerForm<?> mainForm, final FormContentBox form) {
        // With the ID at -1 nothing at all is added to the form.
        if (journalEntryID != -1) {
            final FormContentBox levelContent = form.addComponent(new FormContentBox(0, 0, form.getWidth(), form.getHeight()));
            final JournalEntry journalEntry = JournalRegistry.getJournalEntry(journalEntryID);
            // currentY tracks the top edge of the next section: each one takes a 20px label, a
            // list 32 + 36 px tall per row of 19 entries, then a 20px gap.
            int currentY = 6;
            levelContent.addComponent(new ShowLevelComponent(4, 8, journalEntryID));
            // The 32pt name label sits at x=46, right of the icon drawn at x=4, and the following
            // +48 moves below this header.
            levelContent.addComponent(new FormLabel(journalEntry.getLocalization().translate(), new FontOptions(32), -1, 46, currentY));
            currentY += 48;
            // Each mob lands in exactly one group; the boss test comes first, so a hostile boss
            // appears only under bosses, and an EvilWitchStartMob counts as hostile even when
            // isHostile is false.
            final ArrayList<JournalEntry.MobJournalData> friendlyMobs = new ArrayList<>();
            final ArrayList<JournalEntry.MobJournalData> hostileMobs = new ArrayList<>();
            final ArrayList<JournalEntry.MobJournalData> bosses = new ArrayList<>();
            for (JournalEntry.MobJournalData mobData : journalEntry.mobsData) {
                if (mobData.mob.isBoss()) {
                    bosses.add(mobData);
                }
                else if (mobData.mob.isHostile || mobData.mob instanceof EvilWitchStartMob) {
                    hostileMobs.add(mobData);
                }
                else {
                    friendlyMobs.add(mobData);
                }
            }
            if (!friendlyMobs.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "friendlymobs", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                // With 25 friendly mobs, ceil(25/19) = 2 rows give a height of 32 + 72 = 104, and
                // currentY advances by 124.
                int rows = (int) Math.ceil(friendlyMobs.size() / 19f);
                int height = 32 + 36 * rows;
                final CustomFormMobList mobList;
                levelContent.addComponent(mobList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
                // The mob lists keep the order of mobsData and are not deduplicated, so a mob
                // listed twice there shows twice.
                mobList.setMobs(friendlyMobs.stream().map(i -> i.mob).collect(Collectors.toList()));
                currentY += height + 20;
            }
            if (!hostileMobs.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "hostilemobs", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(hostileMobs.size() / 19f);
                int height = 32 + 36 * rows;
                final CustomFormMobList mobList;
                levelContent.addComponent(mobList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
                mobList.setMobs(hostileMobs.stream().map(i -> i.mob).collect(Collectors.toList()));
                currentY += height + 20;
            }
            if (!bosses.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "bosses", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(bosses.size() / 19f);
                int height = 32 + 36 * rows;
                final CustomFormMobList mobList;
                levelContent.addComponent(mobList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
                mobList.setMobs(bosses.stream().map(i -> i.mob).collect(Collectors.toList()));
                currentY += height + 20;
            }
            // Biome loot and treasures are copied as given, duplicates included; a null source or
            // an empty one leaves its section and label out.
            final ArrayList<Item> lootItems = new ArrayList<>();
            if (journalEntry.biomeLoot != null) {
                for (Item item : journalEntry.biomeLoot.getItems()) {
                    lootItems.add(item);
                }
            }
            if (!lootItems.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "loot", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(lootItems.size() / 19f);
                int height = 32 + 36 * rows;
                final FormItemList itemList;
                levelContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                itemList.setItems(lootItems);
                currentY += height + 20;
            }
            final ArrayList<Item> treasures = new ArrayList<>();
            if (journalEntry.treasuresData != null) {
                for (Item item : journalEntry.treasuresData.getItems()) {
                    treasures.add(item);
                }
            }
            if (!treasures.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "treasures", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(treasures.size() / 19f);
                int height = 32 + 36 * rows;
                final FormItemList itemList;
                levelContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                itemList.setItems(treasures);
                currentY += height + 20;
            }
            // Drop tables are merged per group in first-seen order, skipping items already
            // present, so a drop shared by several mobs of one group appears once in that group's
            // list, though it can still appear under more than one group.
            final ArrayList<Item> friendlyMobsLoot = new ArrayList<>();
            final ArrayList<Item> hostileMobsLoot = new ArrayList<>();
            final ArrayList<Item> bossesLoot = new ArrayList<>();
            for (JournalEntry.MobJournalData friendlyMob : friendlyMobs) {
                for (Item item : friendlyMob.itemDrops.getItems()) {
                    if (!friendlyMobsLoot.contains(item)) {
                        friendlyMobsLoot.add(item);
                    }
                }
            }
            for (JournalEntry.MobJournalData hostileMob : hostileMobs) {
                for (Item item : hostileMob.itemDrops.getItems()) {
                    if (!hostileMobsLoot.contains(item)) {
                        hostileMobsLoot.add(item);
                    }
                }
            }
            for (JournalEntry.MobJournalData boss : bosses) {
                for (Item item : boss.itemDrops.getItems()) {
                    if (!bossesLoot.contains(item)) {
                        bossesLoot.add(item);
                    }
                }
            }
            if (!friendlyMobsLoot.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "friendlymobsloot", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(friendlyMobsLoot.size() / 19f);
                int height = 32 + 36 * rows;
                final FormItemList itemList;
                levelContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                itemList.setItems(friendlyMobsLoot);
                currentY += height + 20;
            }
            if (!hostileMobsLoot.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "hostilemobsloot", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(hostileMobsLoot.size() / 19f);
                int height = 32 + 36 * rows;
                final FormItemList itemList;
                levelContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                itemList.setItems(hostileMobsLoot);
                currentY += height + 20;
            }
            if (!bossesLoot.isEmpty()) {
                levelContent.addComponent(new FormLocalLabel("ui", "bossesloot", new FontOptions(18), -1, 0, currentY));
                currentY += 20;
                int rows = (int) Math.ceil(bossesLoot.size() / 19f);
                int height = 32 + 36 * rows;
                final FormItemList itemList;
                levelContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                itemList.setItems(bossesLoot);
                currentY += height + 20;
            }
            // The content rectangle ends at the final currentY, so the box covers every section
            // added above.
            levelContent.setContentBox(new Rectangle(0, 0, form.getWidth(), currentY));
        }
    }

    /**
     * Same switch as for items: set the static ID first, because the constructor reads it, install
     * the new page as MenuContainerForm.actualEntry, rebuild the static main form's content, then
     * refresh the entry list of the form passed in.
     */
    public static void showLevel(MenuContainerForm<?> mainForm, int journalEntryID) {
        SingleLevelEntry.journalEntryID = journalEntryID;
        MenuContainerForm.actualEntry = new SingleLevelEntry();
        MenuContainerForm.mainForm.updateContent();
        mainForm.updateEntries();
    }
}
