// Stand-in for Minecraft 1.21.1's MutableText (class_5250): a literal or a translation key (resolved through the
// loaded assets/<namespace>/lang/en_us.json files; the key itself when missing), then its siblings.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;

public final class class_5250 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private static int loadedNamespaces;
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    /** append. */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** withColor: the stand-in draws no colours inside a text, so the colour is not kept. */
    public class_5250 method_54663(int color) {
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(literal != null ? literal : translate(key));
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    /**
     * Unlike the game, which loads languages on resource reload, this reads en_us.json lazily:
     * each call first loads the files of namespaces added to Main.NAMESPACES since the last call,
     * with later files overriding earlier ones for the same key; a missing file is skipped.
     */
    private static synchronized String translate(String key) {
        for (; loadedNamespaces < Main.NAMESPACES.size(); loadedNamespaces++) {
            String path = "assets/" + Main.NAMESPACES.get(loadedNamespaces) + "/lang/en_us.json";
            try (InputStream in = class_5250.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) {
                    LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() { }.getType()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return LANGUAGE.getOrDefault(key, key);
    }
}
