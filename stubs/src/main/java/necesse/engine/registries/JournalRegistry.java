// Stand-in for the game's JournalRegistry: the journal entries in registration order.
package necesse.engine.registries;

import java.util.stream.Stream;

import necesse.engine.journal.JournalEntry;

public class JournalRegistry {
    private static final GameRegistry<JournalEntry> entries = new GameRegistry<>();

    public static int registerJournalEntry(String stringID, JournalEntry entry) {
        int id = entries.register(stringID, entry);
        entry.idData.setData(id, stringID);
        return id;
    }

    public static JournalEntry getJournalEntry(int id) {
        return entries.get(id);
    }

    public static JournalEntry getJournalEntry(String stringID) {
        return entries.get(entries.getID(stringID));
    }

    public static String getJournalEntryStringID(int id) {
        return entries.getStringID(id);
    }

    public static Stream<JournalEntry> streamJournalEntries() {
        return entries.stream();
    }
}
