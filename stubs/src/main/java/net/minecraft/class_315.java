// Stand-in for Minecraft's game options.
package net.minecraft;

public class class_315 {
    /** HUD hidden, as F1 does. */
    public boolean field_1842;
}
