// Stand-in for Minecraft's EntityDiggingFX.
package net.minecraft.client.particle;

public class EntityDiggingFX extends EntityFX {
}
