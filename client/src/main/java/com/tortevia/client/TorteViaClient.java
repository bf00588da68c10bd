/*
 * Client start-up: the game calls onInitializeClient, which hands over to the hunts setup. LOGGER
 * is the shared logger that ClientJsonConfig.save reports failed writes through.
 */
package com.tortevia.client;

import com.tortevia.client.hunts.HuntsClientInit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's client entrypoint, named in fabric.mod.json.
 */
@Environment(EnvType.CLIENT)
public final class TorteViaClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("tortevia");

    @Override
    public void onInitializeClient() {
        HuntsClientInit.init();
    }
}
