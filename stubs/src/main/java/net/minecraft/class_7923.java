// Stand-in for Minecraft 1.21.1's Registries (class_7923): the item registry, holding a few vanilla items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only seven vanilla items, unlike the game's item registry, which holds every item and
 * gives air, not null, for an unknown id.
 */
public final class class_7923 {
    /** ITEM. */
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        private final Map<class_2960, class_1792> items = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new HashMap<>();

        @Override
        public boolean method_10250(class_2960 id) {
            return items.containsKey(id);
        }

        @Override
        public class_1792 method_10223(class_2960 id) {
            return items.get(id);
        }

        @Override
        public class_2960 method_10221(class_1792 item) {
            return ids.get(item);
        }

        @Override
        public class_1792 register(class_2960 id, class_1792 item) {
            items.put(id, item);
            ids.put(item, id);
            return item;
        }
    };

    static {
        for (String id : new String[] {"clock", "compass", "diamond", "emerald", "fishing_rod", "map", "paper"}) {
            field_41178.register(class_2960.method_60655("minecraft", id), new class_1792());
        }
    }

    private class_7923() {
    }
}
