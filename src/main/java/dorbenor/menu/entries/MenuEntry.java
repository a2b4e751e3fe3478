/*
 * Base class for the menu's selectable sections. Each section has a name, used both for matching
 * and for its label, and a client that is assigned before use. When selected, it fills a content
 * box.
 */
package dorbenor.menu.entries;

import java.util.Objects;

import necesse.engine.localization.Localization;
import necesse.engine.network.client.Client;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.MobRegistry;
import necesse.gfx.forms.components.FormContentBox;

import dorbenor.menu.MenuContainerForm;

public abstract class MenuEntry {

    public Client client;

    public String name;

    public MenuEntry(String name) {
        this.name = name;
    }

    /**
     * A name with a dot is read as prefix and key. The item and mob prefixes go through their
     * registries, entry goes through the journal registry, and any other prefix is used as a
     * localization category, so "ui.items" translates key items in category ui. Only the first two
     * dot-separated parts are used. A name without a dot is translated from the ui category.
     */
    public String getDisplayName() {
        if (name.contains(".")) {
            String[] strings = name.split("\\.");
            if (Objects.equals(strings[0], "item")) {
                return ItemRegistry.getDisplayName(ItemRegistry.getItemID(strings[1]));
            }
            if (Objects.equals(strings[0], "mob")) {
                return MobRegistry.getDisplayName(MobRegistry.getMobID(strings[1]));
            }
            if (Objects.equals(strings[0], "entry")) {
                return JournalRegistry.getJournalEntry(strings[1]).getLocalization().translate();
            }
            return Localization.translate(strings[0], strings[1]);
        }
        return Localization.translate("ui", name);
    }

    public abstract void updateContent(MenuContainerForm<?> mainForm, FormContentBox form);

}
