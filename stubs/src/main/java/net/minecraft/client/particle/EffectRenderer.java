// Stand-in for Minecraft's EffectRenderer: prints each particle it takes.
package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

public class EffectRenderer {

    public void addEffect(EntityFX effect) {
        System.out.println("particle " + effect.getClass().getSimpleName());
    }

    public void addBlockDestroyEffects(BlockPos pos, IBlockState state) {
        // One digging particle, arguments ignored; Minecraft's adds many across the block.
        addEffect(new EntityDiggingFX());
    }

    public void addBlockHitEffects(BlockPos pos, EnumFacing side) {
        addEffect(new EntityDiggingFX());
    }
}
