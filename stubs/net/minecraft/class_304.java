// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    final int code;
    int timesPressed;

    /**
     * Only the code is kept, and the name, type and category are ignored; Minecraft registers a
     * binding under its translation key.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /**
     * Each call uses up one counted press; in this stub, presses come only from the arguments to
     * main.
     */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
