// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;

    class_5250(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
