/*
 * Declares a client-only mod that loads its config in pre-init. In init it subscribes a
 * BelmeTecConfig instance to config-change events, registers the toggle key and syncs the config
 * once more.
 */
package com.belmetec;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
    modid = BelmeTecMod.MODID,
    version = BelmeTecMod.VERSION,
    acceptedMinecraftVersions = "1.8.9",
    clientSideOnly = true
)
public class BelmeTecMod {

    public static final String MODID = "belmetec";
    public static final String VERSION = "1.0.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        BelmeTecConfig.init(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // An instance is registered because onConfigChanged is not static.
        MinecraftForge.EVENT_BUS.register(new BelmeTecConfig());
        BelmeTecKeyHandler.register();
        BelmeTecConfig.syncConfig();
    }
}
