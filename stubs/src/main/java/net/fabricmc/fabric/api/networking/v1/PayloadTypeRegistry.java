// Stand-in for Fabric API's PayloadTypeRegistry: only the play S2C registry, which the host decodes payloads through.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    /** The play S2C types by id, in the order registered. */
    Map<class_8710.class_9154<?>, class_8710.class_9155<?, ?>> PLAY_S2C = new LinkedHashMap<>();

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_2540> playS2C() {
        return new PayloadTypeRegistry<>() {
            @Override
            public <T extends class_8710> class_8710.class_9155<? super class_2540, T> register(
                    class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
                if (PLAY_S2C.containsKey(id)) throw new IllegalArgumentException("Payload type registered twice: " + id.id());
                class_8710.class_9155<? super class_2540, T> type = new class_8710.class_9155<>(id, codec);
                PLAY_S2C.put(id, type);
                return type;
            }
        };
    }
}
