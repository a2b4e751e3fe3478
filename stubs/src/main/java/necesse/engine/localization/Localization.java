// Stand-in for the game's Localization: English only, read from the language files on the class path.
package necesse.engine.localization;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Localization {

    private static Map<String, String> translations;

    /**
     * The value of key under category, or "category.key" where no language file holds one.
     */
    public static synchronized String translate(String category, String key) {
        if (translations == null) {
            translations = new HashMap<>();
            // The game's own strings first, then every mod's, so a mod may override the game.
            load("necesse/locale/en.lang");
            load("resources/locale/en.lang");
        }
        return translations.getOrDefault(category + "." + key, category + "." + key);
    }

    private static void load(String path) {
        try {
            for (URL url : Collections.list(Localization.class.getClassLoader().getResources(path))) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    String category = "";
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        line = line.trim();
                        int equals = line.indexOf('=');
                        if (line.startsWith("[") && line.endsWith("]")) {
                            category = line.substring(1, line.length() - 1);
                        } else if (equals > 0) {
                            translations.put(category + "." + line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
