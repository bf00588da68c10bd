/*
 * Checks the client mixin on ride-boost quality. It must be listed in the mod's mixin config. When
 * the synced cooking thresholds are empty, or the boost total falls below all of them, it must
 * return LOW; otherwise it must leave the call alone. The handler is invoked by reflection on a
 * subclass that supplies the boosts.
 */
package com.tortevia.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.cobblemon.mod.common.CobblemonMechanics;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
import com.cobblemon.mod.common.client.pot.CookingQuality;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class RideBoostsComponentMixinTest {

    /** The mixin as applied to a component holding these boosts. */
    static final class Component extends RideBoostsComponentMixin {
        private final Map<RidingStat, Integer> boosts;

        Component(Map<RidingStat, Integer> boosts) {
            this.boosts = boosts;
        }

        @Override
        public Map<RidingStat, Integer> getBoosts() {
            return boosts;
        }
    }

    /**
     * Builds a cancellable callback and runs the private handler on a speed and a jump boost; the
     * caller then reads the result or the cancelled flag.
     */
    private static CallbackInfoReturnable<CookingQuality> getQuality(int speed, int jump) throws Exception {
        CallbackInfoReturnable<CookingQuality> cir = new CallbackInfoReturnable<>("getQuality", true);
        Method handler = RideBoostsComponentMixin.class.getDeclaredMethod("tortevia$lowQualityWhenUnsynced", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(new Component(Map.of(RidingStat.SPEED, speed, RidingStat.JUMP, jump)), cir);
        return cir;
    }

    private static JsonObject resource(String name) throws Exception {
        try (Reader reader = new InputStreamReader(RideBoostsComponentMixinTest.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Test
    void lowBelowEveryThresholdOtherwiseLeftAlone() throws Exception {
        // fabric.mod.json names the mixin config file, and that file's package plus its first
        // client entry must resolve to this mixin class.
        JsonObject config = resource(resource("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        assertSame(RideBoostsComponentMixin.class,
                Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString()));

        Map<Integer, CookingQuality> thresholds = CobblemonMechanics.INSTANCE.getAprijuices().getCookingQualityPointThresholds();
        // The thresholds map is shared through the singleton. Emptied, it matches a client the
        // server has not synced, so even 100 points give LOW.
        thresholds.clear();
        assertEquals(CookingQuality.LOW, getQuality(50, 50).getReturnValue());

        thresholds.put(5, CookingQuality.MEDIUM);
        thresholds.put(10, CookingQuality.HIGH);
        // With thresholds at 5 and 10, a total of 2 + 2 = 4 is below both and gives LOW, while 3 +
        // 2 = 5 reaches 5, so the handler must not cancel.
        assertEquals(CookingQuality.LOW, getQuality(2, 2).getReturnValue());
        assertFalse(getQuality(3, 2).isCancelled());
        // The shared map is emptied again so that later tests do not inherit these thresholds.
        thresholds.clear();
    }
}
