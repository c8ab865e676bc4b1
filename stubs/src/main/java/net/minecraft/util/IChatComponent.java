// Stand-in for Minecraft's IChatComponent.
package net.minecraft.util;

public interface IChatComponent {
}
