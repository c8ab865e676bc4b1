/*
 * Holds the filter switches as static flags and answers the two questions the injected hooks ask.
 * shouldBlock decides per particle by searching the particle's runtime class name for fixed
 * substrings. shouldBlockBlockParticles decides for whole block-particle calls from the flags
 * alone. Both return false whenever modEnabled is off.
 */
package com.belmetec.core;

public class ParticleBlockRules {

    // Blocks every particle when set
    public static volatile boolean particlesDisabled = false;

    // Per-type toggles
    public static volatile boolean pvpMode = false;
    /**
     * volatile so that writes from the config or key handler are visible to other threads reading
     * these flags.
     */
    public static volatile boolean blockCrit = false;
    public static volatile boolean blockPotion = false;
    public static volatile boolean blockBlockBreak = false;
    public static volatile boolean blockFireSmoke = false;

    public static volatile boolean modEnabled = false;

    public static boolean shouldBlock(Object particle) {
        if (!modEnabled) return false;
        if (particlesDisabled) return true;
        if (particle == null) return false;

        // The name is fully qualified and matched case-sensitively, so a substring in the package
        // part also counts. For example, with blockFireSmoke on, any class whose name contains
        // "Flame" is blocked.
        String className = particle.getClass().getName();

        // PvP mode: disable combat-related particles
        if (pvpMode) {
            // Returns here, so the per-type toggles below are not consulted in PvP mode. This list
            // is the union of their substrings.
            return containsAny(className, "Crit", "Spell", "Digging", "BlockBreak",
                    "Smoke", "Flame", "Lava", "Firework");
        }

        if (blockCrit && containsAny(className, "Crit")) return true;
        if (blockPotion && containsAny(className, "Spell")) return true;
        if (blockBlockBreak && containsAny(className, "Digging", "BlockBreak")) return true;
        if (blockFireSmoke && containsAny(className, "Smoke", "Flame", "Lava", "Firework")) return true;

        return false;
    }

    public static boolean shouldBlockBlockParticles() {
        if (!modEnabled) return false;
        // No class check is made: any one of these flags blocks every call through the
        // block-particle hooks.
        return particlesDisabled || pvpMode || blockBlockBreak;
    }

    private static boolean containsAny(String text, String... substrings) {
        for (String sub : substrings) {
            if (text.contains(sub)) return true;
        }
        return false;
    }

    public static void reset() {
        particlesDisabled = false;
        pvpMode = false;
        blockCrit = false;
        blockPotion = false;
        blockBlockBreak = false;
        blockFireSmoke = false;
        // Unlike the field initializer, reset leaves the mod switched on.
        modEnabled = true;
    }
}
