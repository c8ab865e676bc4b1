// Stand-in for Forge's Mod annotation.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    /**
     * Optional in Forge; required here.
     */
    String version();
    String acceptedMinecraftVersions();
    boolean clientSideOnly();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
