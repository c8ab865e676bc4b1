/*
 * Runs the mod end to end: play() writes the config, feeds commands on standard input, starts
 * Launch.main on the built classes and returns what was printed. Each run gets a new
 * LaunchClassLoader and so fresh copies of the mod and stubbed game classes, sharing only the
 * config file; the last test uses the imported rules in this class's own loader.
 */
package com.belmetec;

import static com.belmetec.core.ParticleBlockRules.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class BelmeTecTest {

    private static final File CONFIG = new File("config/belmetec.cfg");
    private static final String OFF = "chat §e[BelmeTec] §cOFF\n";

    // The README's start; particles: that category of the config file, or null for none
    private static String play(String particles, String commands) throws Exception {
        CONFIG.getParentFile().mkdirs();
        CONFIG.delete();
        // Configuration finds a category only by the exact line "particles {".
        if (particles != null) Files.write(CONFIG.toPath(), ("particles {\n" + particles + "\n}").getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Launch.main(new String[] { "target/classes" });
        return out.toString("UTF-8");
    }

    @Test
    public void settingsFileIsWrittenWithDefaults() throws Exception {
        play(null, "");
        String written = new String(Files.readAllBytes(CONFIG.toPath()));
        for (String setting : ("enabled=true particlesDisabled=false pvpMode=false blockCrit=false "
                + "blockPotion=false blockBlockBreak=false blockFireSmoke=false").split(" ")) {
            // The stub indents each setting, so only "B:name=value" plus a newline is sought.
            assertTrue(written, written.contains("B:" + setting + "\n"));
        }
    }

    /**
     * One particle line appears: the first crit passes while the mod is off, and the belmetec
     * reload turns it on, so blockCrit drops the second.
     */
    @Test
    public void configChangeForBelmetecRereadsTheSettings() throws Exception {
        // the key turns the mod off; only a change for belmetec reads it on again
        assertEquals(OFF + "particle EntityCrit2FX\n",
            play("B:blockCrit=true", "key P config other particle EntityCrit2FX config belmetec particle EntityCrit2FX"));
    }

    @Test
    public void keyPTogglesTheModAndBlockedParticlesNeverReachTheRenderer() throws Exception {
        // Spell, digging, break and hit are dropped and smoke passes; with the mod off the break
        // prints, and once P turns it back on the hit is dropped.
        assertEquals("particle EntitySmokeFX\n" + OFF + "particle EntityDiggingFX\nchat §e[BelmeTec] §aON\n",
            play("B:blockPotion=true\nB:blockBlockBreak=true",
                "particle EntitySpellParticleFX particle EntityDiggingFX break hit particle EntitySmokeFX key P break key P hit"));
    }

    @Test
    public void resetThenPvpModeAndParticlesDisabled() {
        particlesDisabled = pvpMode = true;
        reset();
        assertTrue(modEnabled && !shouldBlock(new EntitySmokeFX()) && !shouldBlockBlockParticles());
        pvpMode = true;
        assertTrue(shouldBlock(new EntitySmokeFX()) && shouldBlockBlockParticles() && !shouldBlock(new Object()));
        particlesDisabled = true;
        assertTrue(shouldBlock(new Object()));
    }
}
