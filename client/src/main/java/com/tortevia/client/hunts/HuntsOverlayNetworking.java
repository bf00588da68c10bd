package com.tortevia.client.hunts;

import com.tortevia.client.TorteViaClient;
import com.tortevia.client.hunts.net.HuntsOverlayPayload;
import com.tortevia.spaceship.hunts.protocol.HuntsOverlayMsg;
import com.tortevia.spaceship.hunts.protocol.HuntsOverlayProtocol;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

/**
 * Registers the S2C hunts overlay payload on the client and applies the decoded messages.
 *
 * <p>The JSON blob is decoded through {@link HuntsOverlayProtocol#decode}. A payload that decodes to
 * null is logged and dropped, leaving the current overlay state untouched.
 */
@Environment(EnvType.CLIENT)
public final class HuntsOverlayNetworking {

    private HuntsOverlayNetworking() {
    }

    public static void init() {
        // Fabric requires the payload type to be registered before registerGlobalReceiver for that
        // type, so this order must stay.
        PayloadTypeRegistry.playS2C().register(HuntsOverlayPayload.TYPE, HuntsOverlayPayload.STREAM_CODEC);
        ClientPlayNetworking.registerGlobalReceiver(HuntsOverlayPayload.TYPE,
                (HuntsOverlayPayload payload, ClientPlayNetworking.Context context) -> {
                    HuntsOverlayMsg msg = HuntsOverlayProtocol.INSTANCE.decode(payload.json(), HuntsOverlayMsg.class);
                    if (msg == null) {
                        // Malformed payload: drop it instead of applying a partial state.
                        TorteViaClient.LOGGER.warn("Dropped malformed hunts overlay payload");
                        return;
                    }
                    // State is applied first, so it is already current when the placement screen
                    // is created below.
                    HuntsOverlayState.apply(msg);
                    if (msg.getOpenPlacement()) {
                        // Opens whatever screen is showing, unlike the key handler, which only
                        // opens one when client.field_1755 is null.
                        context.client().method_1507(new HuntsOverlayScreen());
                    }
                });

        // Drop the cache on join/disconnect so a stale overlay never follows the player to a new server.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> HuntsOverlayState.clear());
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> HuntsOverlayState.clear());
    }
}
