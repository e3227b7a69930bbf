/*
 * Shows one quote at a time from a fixed list at the lower left of the HUD, moving to the next
 * after a set number of renders. Client initialization registers onHudRender with the HUD render
 * event. Each call advances tickCounter, switches currentQuoteIndex when the counter runs out,
 * derives a fade alpha from the counter, wraps the quote with wrapText and draws the lines. The
 * two counters are changed only by onHudRender, so the rotation pauses whenever it returns before
 * incrementing.
 */
package com.elvovik.biblequotesmod;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Client-side: displays a rotating Bible verse on the HUD.
 * - Cycles to a new verse after QUOTE_DURATION_TICKS HUD renders, fading in/out
 */
public class ElvoVikModClient implements ClientModInitializer {

    /**
     * 2400 counted renders per quote, with 60 at each end spent fading.
     */
    private static final int QUOTE_DURATION_TICKS = 20 * 120;
    private static final int FADE_TICKS = 60;

    /**
     * Ranges from 0 to 2399 and counts calls to onHudRender rather than game ticks, so how long a
     * quote stays on screen depends on how often the HUD renders.
     */
    private int tickCounter = 0;
    private int currentQuoteIndex = 0;

    private static final String[] QUOTES = {
        "\"For God so loved the world that he gave his one and only Son.\" — John 3:16",
        "\"I can do all things through Christ who strengthens me.\" — Philippians 4:13",
        "\"The Lord is my shepherd; I shall not want.\" — Psalm 23:1",
        "\"Trust in the Lord with all your heart.\" — Proverbs 3:5",
        "\"Be still, and know that I am God.\" — Psalm 46:10",
        "\"For I know the plans I have for you, declares the Lord.\" — Jeremiah 29:11",
        "\"The Lord is close to the brokenhearted.\" — Psalm 34:18",
        "\"Love one another as I have loved you.\" — John 15:12",
        "\"Come to me, all who are weary, and I will give you rest.\" — Matthew 11:28",
        "\"With God all things are possible.\" — Matthew 19:26",
        "\"Be strong and courageous. Do not be afraid.\" — Joshua 1:9",
        "\"Your word is a lamp to my feet and a light to my path.\" — Psalm 119:105",
        "\"Ask and it will be given to you; seek and you will find.\" — Matthew 7:7",
        "\"The peace of God surpasses all understanding.\" — Philippians 4:7",
        "\"Cast all your anxiety on him because he cares for you.\" — 1 Peter 5:7",
        "\"He heals the brokenhearted and binds up their wounds.\" — Psalm 147:3",
        "\"I am the way, the truth, and the life.\" — John 14:6",
        "\"Nothing can separate us from the love of God.\" — Romans 8:38-39",
        "\"The Lord your God is with you wherever you go.\" — Joshua 1:9",
        "\"Rejoice always, pray continually, give thanks in all circumstances.\" — 1 Thess. 5:16-18",
        "\"He who began a good work in you will carry it on to completion.\" — Philippians 1:6",
        "\"Give thanks to the Lord, for he is good; his love endures forever.\" — Psalm 107:1",
        "\"Draw near to God, and he will draw near to you.\" — James 4:8",
        "\"Be kind and compassionate to one another.\" — Ephesians 4:32",
        "\"Jesus Christ is the same yesterday and today and forever.\" — Hebrews 13:8",
    };

    @Override
    public void onInitializeClient() {
        // Register HUD rendering
        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 drawContext, float tickDelta) {
        class_310 client = class_310.method_1551();
        
        // Don't render without a player or while the HUD is hidden
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        tickCounter++;

        // Advance quote cycle
        if (tickCounter >= QUOTE_DURATION_TICKS) {
            tickCounter = 0;
            // Returns to index 0 after the last of the 25 quotes.
            currentQuoteIndex = (currentQuoteIndex + 1) % QUOTES.length;
        }

        // Fade in/out alpha
        float alpha;
        // At tickCounter 30, alpha is 0.5. At 2370, fade-out gives (2400 - 2370) / 60 = 0.5. From
        // 60 through 2340 it stays 1.
        if (tickCounter < FADE_TICKS) {
            alpha = (float) tickCounter / FADE_TICKS;
        } else if (tickCounter > QUOTE_DURATION_TICKS - FADE_TICKS) {
            alpha = (float) (QUOTE_DURATION_TICKS - tickCounter) / FADE_TICKS;
        } else {
            alpha = 1.0f;
        }
        alpha = Math.max(0.0f, Math.min(1.0f, alpha));
        int alphaInt = (int)(alpha * 255);
        // Reached only at tickCounter 0, the render right after a switch. The smallest other
        // value, 1/60, still gives 4.
        if (alphaInt <= 0) return;

        // Puts alpha in the top byte over white RGB, so alpha 0.5 gives 127 and 0x7FFFFFFF.
        int color = (alphaInt << 24) | 0xFFFFFF;
        String quote = QUOTES[currentQuoteIndex];

        // Wrap text to fit screen width (max 280px)
        int screenHeight = drawContext.method_51443();
        int maxWidth = 280;
        List<String> lines = wrapText(client, quote, maxWidth);

        // Draw lines at bottom-left, 12px from bottom
        int lineHeight = client.field_1772.field_2000 + 2;
        int totalHeight = lines.size() * lineHeight;
        // Example: with field_2000 at 9, lineHeight is 11. Three lines then take 33 pixels and
        // start at y = 195 on a 240-pixel-high screen, leaving the 12-pixel margin below.
        int startY = screenHeight - totalHeight - 12;

        for (int i = 0; i < lines.size(); i++) {
            drawContext.method_51439(
                client.field_1772,
                class_2561.method_43470(lines.get(i)),
                8,
                startY + i * lineHeight,
                color,
                true
            );
        }
    }

    /**
     * Greedy wrapping: words split on single spaces are joined while the line measures at most
     * maxWidth under method_1727. Otherwise the line is stored and the word starts a new one.
     */
    private List<String> wrapText(class_310 client, String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();

        for (String word : words) {
            String test = currentLine.length() == 0 ? word : currentLine + " " + word;
            // The non-empty check puts a word wider than maxWidth on its own line, unbroken,
            // instead of emitting an empty line before it.
            if (client.field_1772.method_1727(test) > maxWidth && currentLine.length() > 0) {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            } else {
                currentLine = new StringBuilder(test);
            }
        }
        // Stores the last partial line. Empty text yields no lines, so nothing is drawn.
        if (currentLine.length() > 0) lines.add(currentLine.toString());
        return lines;
    }
}
