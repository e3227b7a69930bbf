// Stand-in for Fabric Loader and the game: starts the mod's entrypoints and renders HUD frames.
// Arguments: the number of frames, then optionally "hidden" (HUD hidden) or "noplayer" (no world joined).
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class Host {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ModInitializer) create(entrypoints, "main")).onInitialize();
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();

        String mode = args.length > 1 ? args[1] : "";
        class_310 client = class_310.method_1551();
        if (!mode.equals("noplayer")) client.field_1724 = new class_746();
        client.field_1690.field_1842 = mode.equals("hidden");

        class_332 frame = new class_332(240);
        for (int i = Integer.parseInt(args[0]); i > 0; i--) {
            frame = new class_332(240);
            HudRenderCallback.EVENT.invoker().onHudRender(frame, 0);
        }
        frame.drawn.forEach(System.out::println);
    }

    private static Object create(JsonObject entrypoints, String name) throws Exception {
        // Builds only the first entry of each list, read as a class name; Fabric Loader starts
        // every listed entry and also accepts object entries with an adapter.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString())
                .getConstructor().newInstance();
    }
}
