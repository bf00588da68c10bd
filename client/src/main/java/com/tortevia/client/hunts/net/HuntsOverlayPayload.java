/*
 * Carries the hunt overlay message as a single JSON string under the tortevia:hunts_overlay/v1 id.
 * STREAM_CODEC passes 32768 to both its write call and its read call, and method_56479 reports
 * TYPE.
 */
package com.tortevia.client.hunts.net;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

@Environment(EnvType.CLIENT)
public record HuntsOverlayPayload(String json) implements class_8710 {

    public static final class_8710.class_9154<HuntsOverlayPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("tortevia", "hunts_overlay/v1"));

    public static final class_9139<class_2540, HuntsOverlayPayload> STREAM_CODEC = class_9139.method_56437(
            (buf, p) -> buf.method_10788(p.json, 32768),
            buf -> new HuntsOverlayPayload(buf.method_10800(32768))
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
