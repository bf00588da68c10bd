// Stand-in for Minecraft 1.21.1's Text (class_2561): only what the mod calls, under the real intermediary names.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public interface class_2561 extends class_5348 {
    /** literal. */
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    /** translatable. */
    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    /** empty. */
    static class_5250 method_43473() {
        return method_43470("");
    }

    /** Serialization: text JSON as a string, or an object with text or translate and an optional extra list. */
    class class_2562 {
        /** fromJson: null for JSON null; throws on malformed or unknown text JSON. */
        public static class_5250 method_10877(String json, class_7225.class_7874 registries) {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonNull() ? null : parse(element);
        }

        private static class_5250 parse(JsonElement element) {
            if (element.isJsonPrimitive()) return method_43470(element.getAsString());
            if (!element.isJsonObject()) throw new JsonParseException("Not a text component: " + element);
            JsonObject object = element.getAsJsonObject();
            class_5250 text;
            if (object.has("text")) {
                text = method_43470(object.get("text").getAsString());
            } else if (object.has("translate")) {
                text = method_43471(object.get("translate").getAsString());
            } else {
                throw new JsonParseException("Text needs text or translate: " + element);
            }
            if (object.has("extra")) {
                for (JsonElement extra : object.getAsJsonArray("extra")) text.method_10852(parse(extra));
            }
            return text;
        }
    }
}
