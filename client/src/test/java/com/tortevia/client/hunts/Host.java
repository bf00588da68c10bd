package com.tortevia.client.hunts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortevia.client.battle.BattleState;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/** The stand-in host, started once as the game starts the mod, with the server payloads the tests send. */
final class Host {

    /** What the host printed while it loaded the mod. */
    static final String LOADED;

    static {
        try {
            LOADED = Main.start(Path.of("run"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Host() {
    }

    /** Runs the typed commands; gives all that they printed. */
    static String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) {
            out.append(Main.run(command));
        }
        return out.toString();
    }

    /** Disconnected, no screen, HUD shown, no battle, default placement. */
    static void reset() {
        run("disconnect");
        class_310.method_1551().method_1507(null);
        class_310.method_1551().field_1690.field_1842 = false;
        BattleState.battleTilesVisible = false;
        HuntsOverlayConfig.reset();
    }

    static String payload(boolean openPlacement, JsonObject... hunts) {
        JsonObject msg = new JsonObject();
        msg.addProperty("title", text("Today"));
        JsonArray entries = new JsonArray();
        for (JsonObject hunt : hunts) {
            entries.add(hunt);
        }
        msg.add("entries", entries);
        msg.addProperty("openPlacement", openPlacement);
        return "payload " + msg;
    }

    static JsonObject hunt(String group, String icon, String title, String species, long remainingMillis, String... details) {
        JsonObject hunt = new JsonObject();
        hunt.addProperty("group", text(group));
        hunt.addProperty("groupIcon", icon);
        hunt.addProperty("title", text(title));
        hunt.addProperty("species", species);
        JsonArray lines = new JsonArray();
        for (String detail : details) {
            lines.add(text(detail));
        }
        hunt.add("details", lines);
        hunt.addProperty("remainingMillis", remainingMillis);
        hunt.addProperty("totalMillis", 7_200_000L);
        hunt.addProperty("accent", 0x3FA34D);
        return hunt;
    }

    /** A JSON text component. */
    static String text(String literal) {
        JsonObject text = new JsonObject();
        text.addProperty("text", literal);
        return text.toString();
    }
}
