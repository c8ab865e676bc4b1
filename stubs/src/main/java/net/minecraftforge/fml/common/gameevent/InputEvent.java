// Stand-in for Forge's InputEvent.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent {

    public static class KeyInputEvent extends InputEvent {
    }
}
