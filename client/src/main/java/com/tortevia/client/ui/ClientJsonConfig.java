package com.tortevia.client.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.tortevia.client.TorteViaClient;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Small JSON config files in Fabric's config folder.
 */
@Environment(EnvType.CLIENT)
public final class ClientJsonConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private ClientJsonConfig() {
    }

    public static Path file(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve(name);
    }

    /** A missing, unreadable, malformed or empty file gives the fallback, so a bad file never blocks start-up. */
    public static <T> T load(Path file, Class<T> type, Supplier<T> fallback) {
        try (Reader reader = Files.newBufferedReader(file)) {
            T value = GSON.fromJson(reader, type);
            return value == null ? fallback.get() : value;
        } catch (IOException | JsonParseException e) {
            return fallback.get();
        }
    }

    /** A failed write is logged and the game goes on; the values stay in memory. */
    public static void save(Path file, Object value) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(value));
        } catch (IOException e) {
            TorteViaClient.LOGGER.warn("Could not save {}", file, e);
        }
    }
}
