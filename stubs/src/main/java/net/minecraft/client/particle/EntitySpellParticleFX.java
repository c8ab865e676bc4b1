// Stand-in for Minecraft's EntitySpellParticleFX.
package net.minecraft.client.particle;

public class EntitySpellParticleFX extends EntityFX {
}
