/*
 * Builds the menu's detail page for one mob: its icon and name, a column of stat lines, a grid of
 * the items it drops and a grid of the journal entries that list it. showMob stores the chosen ID
 * in the static mobID field and then constructs the entry. The constructor and updateContent both
 * read that field instead of taking a parameter, so the ID has to be set first. Drop and journal
 * lists come from a scan of journal entries in progression order. They are then kept in static
 * maps keyed by mob ID, so later visits to the same mob skip the scan.
 */
package dorbenor.menu.entries.single;

import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import necesse.engine.journal.JournalEntry;
import necesse.engine.localization.Localization;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.ai.behaviourTree.AINode;
import necesse.entity.mobs.ai.behaviourTree.trees.CollisionPlayerChaserWandererAI;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormLabel;
import necesse.gfx.forms.components.localComponents.FormLocalLabel;
import necesse.gfx.gameFont.FontOptions;
import necesse.inventory.item.Item;

import dorbenor.DorbeNor;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.entries.show.ShowMobComponent;
import dorbenor.menu.lists.FormItemList;
import dorbenor.menu.lists.FormLevelList;

public class SingleMobEntry extends MenuEntry {

    // Cached per mob ID: dropped item IDs and journal entry IDs where the mob appears
    private static final Map<Integer, List<Integer>> mobsLoot = new HashMap<>();
    private static final Map<Integer, List<Integer>> mobFoundInJournal = new HashMap<>();

    /**
     * ID read by the next SingleMobEntry constructed and by updateContent. A value of -1 gives the
     * "unknownmob" key and an empty page.
     */
    public static int mobID;

    public SingleMobEntry() {
        // The key is fixed from mobID at construction time, so it reflects whatever showMob stored
        // just before.
        super(mobID == -1 ? "unknownmob" : "mob." + MobRegistry.getMobStringID(mobID));
    }

    /**
     * Stat rows in display order. A row whose getDisplayData returns null is left out and takes no
     * vertical space.
     */
    public static MobLabelData[] mobLabelDataList = new MobLabelData[]{
            new MobLabelData("health") {
                @Override
                public String getDisplayData(Mob mob) {
                    return String.valueOf(mob.getMaxHealth());
                }
            },
            new MobLabelData("armor") {
                @Override
                public String getDisplayData(Mob mob) {
                    return String.valueOf(mob.getArmor());
                }
            },
            new MobLabelData("speed") {
                @Override
                public String getDisplayData(Mob mob) {
                    // The speed field is not accessible, so it is read via reflection
                    try {
                        Field speedField = Mob.class.getDeclaredField("speed");
                        speedField.setAccessible(true);
                        return String.valueOf(speedField.getFloat(mob));
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // If the field is absent or cannot be read, the speed row is simply
                        // skipped.
                        return null;
                    }
                }
            },
            new MobLabelData("damage") {
                @Override
                public String getDisplayData(Mob mob) {
                    // Damage is only reported for hostile mobs whose AI tree root is a
                    // CollisionPlayerChaserWandererAI with a non-null chaser node. Any other AI
                    // shape yields null and hides the row.
                    if(!mob.isHostile) return null;
                    if(mob.ai == null) return null;

                    AINode<?> aiNode = mob.ai.tree;
                    if(aiNode instanceof CollisionPlayerChaserWandererAI)
                    {
                        CollisionPlayerChaserWandererAI<?> hostileAiNode = (CollisionPlayerChaserWandererAI<?>)aiNode;
                        if(hostileAiNode.collisionPlayerChaserAI == null) return null;

                        return String.valueOf(hostileAiNode.collisionPlayerChaserAI.damage);
                    }

                    return null;
                }
            },
            new MobLabelData("knockback") {
                @Override
                public String getDisplayData(Mob mob) {
                    // Same checks as the damage row, reading knockback from the same chaser node.
                    if(!mob.isHostile) return null;
                    if(mob.ai == null) return null;

                    AINode<?> aiNode = mob.ai.tree;
                    if(aiNode instanceof CollisionPlayerChaserWandererAI)
                    {
                        CollisionPlayerChaserWandererAI<?> hostileAiNode = (CollisionPlayerChaserWandererAI<?>)aiNode;
                        if(hostileAiNode.collisionPlayerChaserAI == null) return null;

                        return String.valueOf(hostileAiNode.collisionPlayerChaserAI.knockback);
                    }

                    return null;
                }
            },
    };

    @Override
    public void updateContent(MenuContainerForm<?> mainForm, FormContentBox form) {
        // With mobID -1 nothing is added and the box stays empty.
        if(mobID != -1)
        {
            FormContentBox mobContent = form.addComponent(new FormContentBox(0, 0, form.getWidth(), form.getHeight()));

            // A fresh registry instance, used here only to read the name and stats.
            Mob mob = MobRegistry.getMob(mobID, null);

            // Layout: the name sits at y 6, stats start 48 lower, and each shown stat adds 18,
            // followed by a 20 gap. With three stats shown, that gives 6+48=54, then +54=108, then
            // +20=128 for the loot heading.
            int currentY = 6;
            mobContent.addComponent(new ShowMobComponent(4, 8, mobID));
            mobContent.addComponent(new FormLabel(mob.getDisplayName(), new FontOptions(32), -1, 46, currentY));

            currentY += 48;

            for (MobLabelData mobLabelData : mobLabelDataList) {
                currentY = mobLabelData.display(mobContent, mob, currentY);
            }

            currentY += 20;

            List<Integer> loot = mobsLoot.get(mobID);
            List<Integer> journal = mobFoundInJournal.get(mobID);

            // A missing map entry means this mob has not been scanned yet. An empty list is a
            // stored result meaning nothing was found.
            boolean findLoot = loot == null;
            boolean findJournal = journal == null;

            if(findLoot || findJournal) {
                if (findLoot) loot = new ArrayList<>();
                if (findJournal) journal = new ArrayList<>();

                // The scan follows progression order, so journal IDs come in that order. Loot IDs
                // come in order of first appearance, with repeats dropped by the contains check.
                for (JournalEntry journalEntry : DorbeNor.journalEntriesByProgression()) {
                    if (journalEntry.mobsData != null) {
                        // findAny takes one matching mob record per journal entry.
                        JournalEntry.MobJournalData mobData = journalEntry.mobsData.stream()
                                .filter(m -> m.mob.getID() == mobID)
                                .findAny().orElse(null);

                        if (mobData != null) {
                            if (findLoot) {
                                for (Item item : mobData.itemDrops.getItems()) {
                                    if (!loot.contains(item.getID())) loot.add(item.getID());
                                }
                            }

                            if (findJournal) journal.add(journalEntry.getID());
                        }
                    }
                }

                // Only lists built in this pass are stored; lists already in the maps are left
                // untouched.
                if (findLoot) mobsLoot.put(mobID, loot);
                if (findJournal) mobFoundInJournal.put(mobID, journal);
            }

            if(!loot.isEmpty()) {
                mobContent.addComponent(new FormLocalLabel("ui", "loot", new FontOptions(18), -1, 0, currentY));
                currentY += 20;

                // Rows assume 19 cells per row. For example, 20 items give ceil(20/19)=2 rows, so
                // the height is 32+2*36=104.
                int rows = (int) Math.ceil(loot.size() / 19.0f);
                int height = 32 + rows * 36;

                FormItemList itemList;
                mobContent.addComponent(itemList = new FormItemList(mainForm, 0, currentY, form.getWidth(), height));
                // Stored IDs are turned back into Item objects through the registry.
                itemList.setItems(loot.stream().map(ItemRegistry::getItem).collect(Collectors.toList()));

                currentY += height + 20;
            }

            if(!journal.isEmpty()) {
                mobContent.addComponent(new FormLocalLabel("ui", "foundin", new FontOptions(18), -1, 0, currentY));
                currentY += 20;

                // Same sizing as the loot grid, applied to the number of journal entries.
                int rows = (int) Math.ceil(journal.size() / 19.0f);
                int height = 32 + rows * 36;

                FormLevelList levelList;
                mobContent.addComponent(levelList = new FormLevelList(mainForm, 0, currentY, form.getWidth(), height));
                levelList.setLevels(journal.stream().map(JournalRegistry::getJournalEntry).collect(Collectors.toList()));

                currentY += height + 20;
            }

            // The content box height is the final y, so scrolling reaches every section placed
            // above.
            mobContent.setContentBox(new Rectangle(0, 0, form.getWidth(), currentY));
        }
    }

    /**
     * Order matters: the ID must be stored before the entry is built, because the constructor
     * reads it. The static main form then rebuilds its content, and the passed form refreshes its
     * entry list.
     */
    public static void showMob(MenuContainerForm<?> mainForm, int mobID) {
        SingleMobEntry.mobID = mobID;
        MenuContainerForm.actualEntry = new SingleMobEntry();
        MenuContainerForm.mainForm.updateContent();
        mainForm.updateEntries();
    }

    /**
     * One stat row. Subclasses supply the value text, while this class adds the localized label
     * and advances the vertical position.
     */
    public static abstract class MobLabelData {

        private final String name;

        public MobLabelData(String name) {
            this.name = name;
        }

        /**
         * Adds "translated name: value" at x 4 and returns y moved 18 down. When the value is
         * null, it returns the same y.
         */
        public int display(FormContentBox mobContent, Mob mob, int currentY) {
            String displayData = getDisplayData(mob);
            if(displayData != null) {
                mobContent.addComponent(new FormLabel(Localization.translate("ui", name) + ": " + getDisplayData(mob), new FontOptions(16), -1, 4, currentY));
                currentY += 18;
            }

            return currentY;
        }

        public abstract String getDisplayData(Mob mob);
    }
}
