/*
 * Drives the mod through the stub game. One test captures standard error around the main
 * initializer and looks for its log line. The other registers the HUD callback, pushes frames
 * through the stub event and compares what the last frame drew. The client singleton and the mod's
 * state carry over between render calls, so each assertion continues where the previous one
 * stopped.
 */
package com.elvovik.biblequotesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class ElvoVikModTest {
    private static final int HEIGHT = 240;

    @Test
    void startLogsUnderModId() {
        // The real stream is restored in finally, so a failing initializer cannot leave later
        // output going to the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            new ElvoVikMod().onInitialize();
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("INFO biblequotesmod - Bible Quotes Mod initialized. God bless!"));
    }

    @Test
    void hudCyclesVersesWithFadeOnlyWhilePlayingWithHud() {
        new ElvoVikModClient().onInitializeClient();
        class_310 client = class_310.method_1551();
        // No player has been set yet, so nothing is drawn.
        assertEquals(List.of(), render(1));
        client.field_1724 = new class_746();
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), render(1));
        client.field_1690.field_1842 = false;

        List<String> faint = verse("04", "\"For God so loved the world that he gave his", "one and only Son.\" — John 3:16");
        assertEquals(faint, render(1));
        assertEquals(verse("ff", "\"For God so loved the world that he gave his", "one and only Son.\" — John 3:16"), render(59));
        // 1 + 59 + 2339 frames, then one blank frame: the first verse spans 2400 frames, fully
        // opaque by frame 60 and faint again on its last drawn frame.
        assertEquals(faint, render(2339));
        assertEquals(List.of(), render(1));
        assertEquals(verse("04", "\"I can do all things through Christ who", "strengthens me.\" — Philippians 4:13"), render(1));
        assertEquals(faint, render(2400 * 24));
    }

    /** The two lines as drawn, stacked up from 12px above the bottom with a font height of 9. */
    private static List<String> verse(String alpha, String first, String second) {
        // With the 240px height this gives y = 240 − 22 − 12 = 206 for the first line and 217 for
        // the second.
        int y = HEIGHT - 2 * (9 + 2) - 12;
        return List.of("8 " + y + " " + alpha + "ffffff " + first, "8 " + (y + 11) + " " + alpha + "ffffff " + second);
    }

    /** Renders the HUD the given number of times and returns what the last frame drew. */
    private static List<String> render(int frames) {
        class_332 frame = null;
        for (int i = 0; i < frames; i++) {
            frame = new class_332(HEIGHT);
            HudRenderCallback.EVENT.invoker().onHudRender(frame, 0);
        }
        // With frames of 0 this stays null and the return throws.
        return frame.drawn;
    }
}
