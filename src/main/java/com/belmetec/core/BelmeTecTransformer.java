/*
 * Rewrites the bytecode of EffectRenderer as it is loaded, so that chosen methods first ask
 * ParticleBlockRules whether to proceed. transform passes every other class through untouched.
 * transformEffectRenderer parses the class into a tree, picks methods by descriptor alone, and
 * prepends a check that returns early when the rule says to block. The method taking one EntityFX
 * gets a per-particle check, and the three block-particle methods share a check that takes no
 * arguments.
 */
package com.belmetec.core;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class BelmeTecTransformer implements IClassTransformer, Opcodes {

    private static final String TARGET_CLASS = "net.minecraft.client.particle.EffectRenderer";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Null input is returned as null rather than parsed.
        if (basicClass == null) return null;

        // Matches on transformedName, not name.
        if (transformedName.equals(TARGET_CLASS)) {
            return transformEffectRenderer(basicClass);
        }

        return basicClass;
    }

    private byte[] transformEffectRenderer(byte[] classBytes) {
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(classBytes);
        classReader.accept(classNode, 0);

        // Every method whose descriptor matches is changed, whatever its name.
        for (MethodNode method : classNode.methods) {
            String desc = method.desc;

            // (EntityFX)V - filter individual particles by type
            if (desc.equals("(Lnet/minecraft/client/particle/EntityFX;)V")) {
                injectAddEffectCheck(method);
            }
            // (int,int,int,IBlockState)V - block particles
            else if (desc.equals("(IIILnet/minecraft/block/state/IBlockState;)V")) {
                injectBlockParticleCheck(method);
            }
            // (BlockPos,EnumFacing)V - block particles
            else if (desc.equals("(Lnet/minecraft/util/BlockPos;Lnet/minecraft/util/EnumFacing;)V")) {
                injectBlockParticleCheck(method);
            }
            // (BlockPos,IBlockState)V - block particles
            else if (desc.equals("(Lnet/minecraft/util/BlockPos;Lnet/minecraft/block/state/IBlockState;)V")) {
                injectBlockParticleCheck(method);
            }
        }

        // COMPUTE_FRAMES rebuilds stack map frames for the added jump. This override answers every
        // common-superclass query with java/lang/Object instead of resolving the two types.
        ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String type1, String type2) {
                return "java/lang/Object";
            }
        };
        classNode.accept(classWriter);
        return classWriter.toByteArray();
    }

    private void injectAddEffectCheck(MethodNode method) {
        // Inject at start:
        // if (ParticleBlockRules.shouldBlock(particle)) return;
        InsnList insns = new InsnList();
        insns.add(new VarInsnNode(ALOAD, 1)); // load particle arg (index 1 for non-static)
        insns.add(new MethodInsnNode(INVOKESTATIC,
            "com/belmetec/core/ParticleBlockRules",
            "shouldBlock",
            "(Ljava/lang/Object;)Z",
            false));
        LabelNode skipLabel = new LabelNode();
        // IFEQ jumps when shouldBlock returned false (zero), so the original body runs. A true
        // result falls through to the bare RETURN, which is valid because every matched descriptor
        // returns void.
        insns.add(new JumpInsnNode(IFEQ, skipLabel)); // if false, jump to continue
        insns.add(new InsnNode(RETURN));
        insns.add(skipLabel);

        // insert places the list before the first existing instruction, so the check runs before
        // any of the original body.
        method.instructions.insert(insns);
    }

    private void injectBlockParticleCheck(MethodNode method) {
        // Inject at start:
        // if (ParticleBlockRules.shouldBlockBlockParticles()) return;
        InsnList insns = new InsnList();
        insns.add(new MethodInsnNode(INVOKESTATIC,
            "com/belmetec/core/ParticleBlockRules",
            "shouldBlockBlockParticles",
            "()Z",
            false));
        LabelNode skipLabel = new LabelNode();
        // No argument is pushed here, so the answer depends on flags alone and a true result skips
        // the whole call.
        insns.add(new JumpInsnNode(IFEQ, skipLabel));
        insns.add(new InsnNode(RETURN));
        insns.add(skipLabel);

        method.instructions.insert(insns);
    }
}
