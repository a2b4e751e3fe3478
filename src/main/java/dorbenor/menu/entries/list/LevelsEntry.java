/*
 * Biomes section that fills the content box, minus 40 pixels of height, with a level list of
 * DorbeNor.journalEntriesByProgression each time it is shown.
 */
package dorbenor.menu.entries.list;

import necesse.gfx.forms.components.FormContentBox;

import dorbenor.DorbeNor;
import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.entries.MenuEntry;
import dorbenor.menu.lists.FormLevelList;

public class LevelsEntry extends MenuEntry {

    public FormLevelList levelsList;

    public LevelsEntry() {
        super("biomes");
    }

    @Override
    public void updateContent(MenuContainerForm<?> mainForm, FormContentBox form) {
        form.addComponent(levelsList = new FormLevelList(mainForm, 0, 4, form.getWidth(), form.getHeight() - 40));
        levelsList.setLevels(DorbeNor.journalEntriesByProgression());
    }
}
