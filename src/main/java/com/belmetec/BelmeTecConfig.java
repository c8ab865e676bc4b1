/*
 * Reads the mod's on/off and particle-filter switches from a Forge configuration file and copies
 * them into the static flags of ParticleBlockRules, which the particle hooks read. init must run
 * first, because syncConfig and getConfig both use the Configuration it creates. After that,
 * syncConfig can be repeated at any time, and onConfigChanged repeats it whenever a config-changed
 * event names this mod.
 */
package com.belmetec;

import com.belmetec.core.ParticleBlockRules;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BelmeTecConfig {

    /**
     * Null until init runs. Every static method here shares it.
     */
    private static Configuration config;

    public static final String CATEGORY_GENERAL = "general";
    public static final String CATEGORY_PARTICLES = "particles";

    public static void init(File configFile) {
        config = new Configuration(configFile);
        syncConfig();
    }

    public static void syncConfig() {
        try {
            // Reloads from disk on each call, so later edits to the file are picked up too.
            config.load();

            // ---- General ----
            boolean enabled = config.getBoolean("enabled", CATEGORY_GENERAL, true,
                "Enable/disable the entire mod");
            boolean particlesDisabled = config.getBoolean("particlesDisabled", CATEGORY_GENERAL, false,
                "Disable ALL particles completely");
            boolean pvpMode = config.getBoolean("pvpMode", CATEGORY_GENERAL, false,
                "PvP mode - disables crit, potion, block break, and fire/smoke particles");

            // ---- Particles ----
            boolean blockCrit = config.getBoolean("blockCrit", CATEGORY_PARTICLES, false,
                "Remove critical hit particles");
            boolean blockPotion = config.getBoolean("blockPotion", CATEGORY_PARTICLES, false,
                "Remove potion effect particles");
            boolean blockBlockBreak = config.getBoolean("blockBlockBreak", CATEGORY_PARTICLES, false,
                "Remove block break particles");
            boolean blockFireSmoke = config.getBoolean("blockFireSmoke", CATEGORY_PARTICLES, false,
                "Remove fire and smoke particles");

            // Flags are assigned only after all seven reads succeed, so a read that throws leaves
            // every flag at its previous value.
            ParticleBlockRules.modEnabled = enabled;
            ParticleBlockRules.particlesDisabled = particlesDisabled;
            ParticleBlockRules.pvpMode = pvpMode;
            ParticleBlockRules.blockCrit = blockCrit;
            ParticleBlockRules.blockPotion = blockPotion;
            ParticleBlockRules.blockBlockBreak = blockBlockBreak;
            ParticleBlockRules.blockFireSmoke = blockFireSmoke;

        } finally {
            // Runs even when a read throws. Reading a key that is absent adds it with its default
            // and marks the config changed, so a new or partial file is written back complete.
            if (config.hasChanged()) {
                config.save();
            }
        }
    }

    public static Configuration getConfig() {
        return config;
    }

    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Events for other mods are ignored.
        if (event.modID.equals(BelmeTecMod.MODID)) {
            syncConfig();
        }
    }
}
