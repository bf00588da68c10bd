// Stand-in for the game's main (the host, not Minecraft's own code): loads the client entrypoints that each
// fabric.mod.json on the class path lists, then reads one command a line from standard input; after each it runs
// one client tick and renders one frame (the HUD, then the open screen), printing the frame only on "render".
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

/**
 * Unlike the game's own main, which parses launch options and opens a window, this one drives the
 * client only from text commands and returns what print collected instead of drawing anything.
 */
public final class Main {
    private static final Map<String, Integer> KEYS = Map.of("h", GLFW.GLFW_KEY_H, "left", GLFW.GLFW_KEY_LEFT,
            "right", GLFW.GLFW_KEY_RIGHT, "up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "escape", GLFW.GLFW_KEY_ESCAPE);
    /** The namespaces whose assets/<namespace>/lang/en_us.json texts read: the game's, then each mod's id. */
    public static final List<String> NAMESPACES = new ArrayList<>(List.of("minecraft"));
    /** Held while a "key … shift" command runs. */
    public static boolean shiftDown;
    private static final StringBuilder OUT = new StringBuilder();
    private static int mouseX;
    private static int mouseY;

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        int gameDir = Arrays.asList(args).indexOf("--gameDir");
        out.print(start(Path.of(gameDir < 0 ? "run" : args[gameDir + 1])));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            out.print(run(line.trim()));
        }
    }

    /** Loads the mods in that game folder and calls their client entrypoints; gives what was printed. */
    public static String start(Path gameDir) throws IOException {
        ((FabricLoader.Holder) FabricLoader.getInstance()).gameDir = gameDir.toAbsolutePath();
        // Mods come only from fabric.mod.json files on the class path, with none of the dependency
        // checks that Fabric Loader makes.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            NAMESPACES.add(mod.get("id").getAsString());
            print("loaded mod " + mod.get("id").getAsString());
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("client")) continue;
            // Each client entrypoint must be a plain class name with a no-argument constructor;
            // Fabric also accepts method or field references and adapter objects, which are not
            // handled here.
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                try {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                            .onInitializeClient();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + entrypoint, e);
                }
            }
        }
        return flush();
    }

    /** Runs one command, then one client tick and one frame; gives what was printed. */
    public static String run(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "join" -> {
                    client.field_1687 = new class_638();
                    client.networkHandler = new class_634();
                    ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.networkHandler, new PacketSender() { }, client);
                }
                case "disconnect" -> {
                    if (client.networkHandler != null) ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(client.networkHandler, client);
                    client.networkHandler = null;
                    client.field_1687 = null;
                }
                case "payload" -> receive(client, line.substring("payload".length()).trim());
                case "key" -> key(client, words[1], words.length > 2 && words[2].equals("shift"));
                case "click" -> {
                    mouse(words[1], words[2]);
                    if (client.field_1755 != null) client.field_1755.method_25402(mouseX, mouseY, 0);
                    if (client.field_1755 != null) client.field_1755.method_25406(mouseX, mouseY, 0);
                }
                case "drag" -> {
                    mouse(words[1], words[2]);
                    class_437 screen = client.field_1755;
                    if (screen != null && screen.method_25402(mouseX, mouseY, 0)) {
                        int fromX = mouseX;
                        int fromY = mouseY;
                        mouse(words[3], words[4]);
                        screen.method_25403(mouseX, mouseY, 0, mouseX - fromX, mouseY - fromY);
                    }
                    if (screen != null) screen.method_25406(mouseX, mouseY, 0);
                }
                case "hud" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
                case "render", "" -> { }
                default -> print("unknown command: " + line);
            }
        } catch (RuntimeException e) {
            print("error: " + e);
        }
        // One tick runs per command, where the game ticks twenty times a second apart from its
        // frames.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_332 context = new class_332(words[0].equals("render"));
        HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.field_51955);
        if (client.field_1755 != null) client.field_1755.method_25394(context, mouseX, mouseY, 0.0F);
        return flush();
    }

    /** What the server sends: the JSON written into a buffer, decoded by the codec registered for the payload type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void receive(class_310 client, String json) {
        if (client.networkHandler == null) {
            print("not connected");
            return;
        }
        // This is always the first registered server-to-client type, whereas the game picks the
        // type by the id that each packet carries.
        class_8710.class_9155 type = PayloadTypeRegistry.PLAY_S2C.values().iterator().next();
        class_2540 buf = new class_2540().method_10788(json, Integer.MAX_VALUE);
        class_8710 payload = (class_8710) type.codec().decode(buf);
        ClientPlayNetworking.PlayPayloadHandler handler = ClientPlayNetworking.RECEIVERS.get(type.id());
        if (handler != null) handler.receive(payload, () -> client);
    }

    /** A key goes to the open screen, else to the key bindings. */
    private static void key(class_310 client, String name, boolean shift) {
        Integer code = KEYS.get(name);
        if (code == null) throw new IllegalArgumentException("unknown key " + name);
        shiftDown = shift;
        if (client.field_1755 != null) {
            client.field_1755.method_25404(code, 0, shift ? GLFW.GLFW_MOD_SHIFT : 0);
        } else {
            class_304.press(code);
        }
        shiftDown = false;
    }

    private static void mouse(String x, String y) {
        mouseX = Integer.parseInt(x);
        mouseY = Integer.parseInt(y);
    }

    public static void print(String line) {
        OUT.append(line).append('\n');
    }

    private static String flush() {
        String out = OUT.toString();
        OUT.setLength(0);
        return out;
    }
}
