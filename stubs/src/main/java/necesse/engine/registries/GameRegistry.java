// Stand-in for the game's registries' common part: objects by numeric ID in registration order and by string ID.
package necesse.engine.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * IDs count up from zero in registration order; a repeated string ID throws, and unknown IDs give
 * null or -1.
 */
public class GameRegistry<T> {
    private final List<T> objects = new ArrayList<>();
    private final List<String> stringIDs = new ArrayList<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public int register(String stringID, T object) {
        if (ids.containsKey(stringID)) {
            throw new IllegalArgumentException("Already registered: " + stringID);
        }
        ids.put(stringID, objects.size());
        stringIDs.add(stringID);
        objects.add(object);
        return objects.size() - 1;
    }

    public T get(int id) {
        return id >= 0 && id < objects.size() ? objects.get(id) : null;
    }

    public int getID(String stringID) {
        return ids.getOrDefault(stringID, -1);
    }

    public String getStringID(int id) {
        return id >= 0 && id < stringIDs.size() ? stringIDs.get(id) : null;
    }

    public Stream<T> stream() {
        return objects.stream();
    }
}
