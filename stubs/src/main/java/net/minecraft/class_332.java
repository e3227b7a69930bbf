// Stand-in for Minecraft's draw context: keeps each text drawn as "x y colour text".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int height;

    public class_332(int height) {
        this.height = height;
    }

    public int method_51443() {
        return height;
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%d %d %08x %s", x, y, color, text.getString()));
        return x + textRenderer.method_1727(text.getString());
    }
}
