/*
 * Builds the mob list page: a search box along the bottom and a scrollable area above it holding
 * friendly mobs, hostile mobs and bosses, each group as a heading followed by a grid.
 * updateContent creates both components and links every change in the search text to updateFilter.
 * Each updateFilter call clears the area and rebuilds it. The mob IDs behind it are gathered once
 * from the journal entries and kept in mobIDs. On each rebuild they are turned into mob instances,
 * filtered by the search text, split into the three groups and stacked top to bottom.
 */
package dorbenor.menu.entries.list;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import necesse.engine.journal.JournalEntry;
import necesse.engine.localization.message.LocalMessage;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.hostile.witches.EvilWitchStartMob;
import necesse.gfx.forms.components.FormContentBox;
import necesse.gfx.forms.components.FormInputSize;
import necesse.gfx.forms.components.FormTextInput;
import necesse.gfx.forms.components.localComponents.FormLocalLabel;
import necesse.gfx.gameFont.FontOptions;

import dorbenor.DorbeNor;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.lists.CustomFormMobList;

public class MobsEntry extends MenuEntry {
    public FormTextInput searchFilter;
    public FormContentBox mobsContent;
    /**
     * Unique mob IDs, in the order they are first met across journal entries. Filled on the first
     * updateFilter call and reused by later calls.
     */
    public ArrayList<Integer> mobIDs = new ArrayList<>();

    public MobsEntry() {
        super("mobs");
    }

    /**
     * Needs updateContent to have created mobsContent and searchFilter first, because both are
     * read without a null check.
     */
    public void updateFilter(MenuContainerForm<?> mainForm, FormContentBox form) {
        // Clearing first stops each rebuild from stacking new headings and grids under the old
        // ones.
        mobsContent.clearComponents();

        // The cache is filled only while it is empty, so if the journal yields no mobs, the scan
        // runs again on every call.
        if (mobIDs.isEmpty()) {
            for (JournalEntry journalEntry : DorbeNor.journalEntriesByProgression())
                for (JournalEntry.MobJournalData mobData : journalEntry.mobsData) {
                    int mobID = mobData.mob.getID();
                    // A mob listed in several journal entries is kept once, at its first position.
                    if (!mobIDs.contains(mobID))
                        mobIDs.add(mobID);
                }
        }

        // Creates a fresh mob instance for each ID, with a null level, on every rebuild. The
        // stream is lazy and is consumed once by the collect below.
        Stream<Mob> mobs = mobIDs.stream().map((m) -> MobRegistry.getMob(m, null));

        // An empty search matches every mob, because contains("") is always true.
        String searchText = searchFilter.getText().toLowerCase();
        List<Mob> mobsList = mobs.filter((mob) -> correctName(mob, searchText)).collect(Collectors.toList());

        // The three groups never overlap. Any boss goes only to bosses, whatever its hostile flag.
        // An EvilWitchStartMob counts as hostile even when its hostile flag is false.
        List<Mob> friendlyMobs = mobsList.stream().filter((m) -> !m.isBoss() && !m.isHostile && !(m instanceof EvilWitchStartMob)).collect(Collectors.toList());
        List<Mob> hostileMobs = mobsList.stream().filter((m) -> !m.isBoss() && (m.isHostile || m instanceof EvilWitchStartMob)).collect(Collectors.toList());
        List<Mob> bosses = mobsList.stream().filter(Mob::isBoss).collect(Collectors.toList());


        // Running vertical offset. It stays 0 only when all three groups are empty, which the
        // check further down relies on.
        int currentY = 0;

        if (!friendlyMobs.isEmpty()) {
            mobsContent.addComponent(new FormLocalLabel("ui", "friendlymobs", new FontOptions(18), -1, 0, currentY));
            currentY += 20;
            // The height assumes 19 mobs per row. For example, 40 friendly mobs give ceil(40/19f)
            // = 3 rows, so height = 32 + 36 * 3 = 140, and currentY then grows by a further 140 +
            // 20.
            int rows = (int) Math.ceil(friendlyMobs.size() / 19f);
            int height = 32 + 36 * rows;
            CustomFormMobList friendlyMobsList;
            mobsContent.addComponent(friendlyMobsList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
            friendlyMobsList.setMobs(friendlyMobs);
            currentY += height + 20;
        }

        if (!hostileMobs.isEmpty()) {
            mobsContent.addComponent(new FormLocalLabel("ui", "hostilemobs", new FontOptions(18), -1, 0, currentY));
            currentY += 20;
            int rows = (int) Math.ceil(hostileMobs.size() / 19f);
            int height = 32 + 36 * rows;
            CustomFormMobList hostileMobsList;
            mobsContent.addComponent(hostileMobsList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
            hostileMobsList.setMobs(hostileMobs);
            currentY += height + 20;
        }

        if (!bosses.isEmpty()) {
            mobsContent.addComponent(new FormLocalLabel("ui", "bosses", new FontOptions(18), -1, 0, currentY));
            currentY += 20;
            int rows = (int) Math.ceil(bosses.size() / 19f);
            int height = 32 + 36 * rows;
            CustomFormMobList bossesList;
            mobsContent.addComponent(bossesList = new CustomFormMobList(mainForm, 0, currentY, form.getWidth(), height));
            bossesList.setMobs(bosses);
            currentY += height + 20;
        }

        if (currentY == 0) {
            mobsContent.addComponent(new FormLocalLabel("ui", "nomobs", new FontOptions(18), -1, 0, currentY));
            currentY += 20;
        }

        // The content height equals the stacked offset, so the scroll range matches exactly what
        // was added.
        mobsContent.setContentBox(new Rectangle(0, 0, form.getWidth(), currentY));
    }

    /**
     * Matches the string ID as it is, without lowercasing, or the lowercased display name. Either
     * substring match is enough.
     */
    public boolean correctName(Mob mob, String searchText) {
        return mob.getStringID().contains(searchText) ||
                mob.getDisplayName().toLowerCase().contains(searchText);
    }

    @Override
    public void updateContent(MenuContainerForm<?> mainForm, FormContentBox form) {
        // The content area stops 40 pixels short of the bottom, and the search input fills that
        // strip.
        mobsContent = form.addComponent(new FormContentBox(0, 0, form.getWidth(), form.getHeight() - 40));

        searchFilter = form.addComponent(new FormTextInput(0, form.getHeight() - 40, FormInputSize.SIZE_32_TO_40, form.getWidth(), 50));
        searchFilter.placeHolder = new LocalMessage("ui", "searchtip");
        searchFilter.rightClickToClear = true;
        searchFilter.onChange((event) -> updateFilter(mainForm, form));

        // The first fill runs with empty search text, so every collected mob is shown.
        updateFilter(mainForm, form);
    }
}
