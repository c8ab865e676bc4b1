// Stand-in for Minecraft's EntityFX.
package net.minecraft.client.particle;

public class EntityFX {
}
