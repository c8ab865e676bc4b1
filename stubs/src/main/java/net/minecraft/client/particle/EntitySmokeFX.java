// Stand-in for Minecraft's EntitySmokeFX.
package net.minecraft.client.particle;

public class EntitySmokeFX extends EntityFX {
}
