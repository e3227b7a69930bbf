// Stand-in for Minecraft's text renderer: every character is 6px wide.
package net.minecraft;

public class class_327 {
    /** Font height; not final, so the mod reads it rather than inlining it. */
    public int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }
}
