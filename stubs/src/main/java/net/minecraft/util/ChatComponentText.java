// Stand-in for Minecraft's ChatComponentText.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    /**
     * Only the text here; Minecraft's toString also lists siblings and style.
     */
    @Override
    public String toString() {
        return text;
    }
}
