/*
 * Hooks the start of RideBoostsComponent.getQuality on the client. It sums all boost points, and
 * when that sum is below every key of the aprijuice cooking-quality threshold map, it returns LOW
 * without running the original method. Otherwise the original result stands.
 */
package com.tortevia.client.mixin;

import com.cobblemon.mod.common.CobblemonMechanics;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
import com.cobblemon.mod.common.client.pot.CookingQuality;
import com.cobblemon.mod.common.item.components.RideBoostsComponent;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(value = RideBoostsComponent.class, remap = false)
public abstract class RideBoostsComponentMixin {

    @Shadow
    public abstract Map<RidingStat, Integer> getBoosts();

    @Inject(method = "getQuality", at = @At("HEAD"), cancellable = true)
    private void tortevia$lowQualityWhenUnsynced(CallbackInfoReturnable<CookingQuality> cir) {
        int totalPoints = this.getBoosts().values().stream().mapToInt(Integer::intValue).sum();
        Map<Integer, CookingQuality> thresholds =
                CobblemonMechanics.INSTANCE.getAprijuices().getCookingQualityPointThresholds();

        // With thresholds keyed at 5 and 10, a total of 3 forces LOW while a total of 7 lets the
        // original method run; an empty threshold map forces LOW for every component.
        if (thresholds.keySet().stream().noneMatch(threshold -> totalPoints >= threshold)) {
            cir.setReturnValue(CookingQuality.LOW);
        }
    }
}
