// Stand-in for Minecraft's EntityCrit2FX.
package net.minecraft.client.particle;

public class EntityCrit2FX extends EntityFX {
}
