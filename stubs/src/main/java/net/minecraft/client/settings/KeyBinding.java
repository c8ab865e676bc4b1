// Stand-in for Minecraft's KeyBinding: counts its key's presses.
package net.minecraft.client.settings;

public class KeyBinding {

    private final int keyCode;
    private int pressTime;

    /**
     * Description and category are ignored here; Minecraft's KeyBinding keeps both.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press(int code) {
        if (code == keyCode) pressTime++;
    }

    // isPressed: true once for each press
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
