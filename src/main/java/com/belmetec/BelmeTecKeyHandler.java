/*
 * Binds P, under the mod's own key category, to flip ParticleBlockRules.modEnabled and report the
 * new state in chat. register must be called once; it adds the binding and subscribes an instance
 * to Forge's event bus so onKeyInput receives key events.
 */
package com.belmetec;

import com.belmetec.core.ParticleBlockRules;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class BelmeTecKeyHandler {

    private static final KeyBinding toggleKey = new KeyBinding(
        "key.belmetec.toggle",
        Keyboard.KEY_P,
        "key.categories.belmetec"
    );

    public static void register() {
        ClientRegistry.registerKeyBinding(toggleKey);
        MinecraftForge.EVENT_BUS.register(new BelmeTecKeyHandler());
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (toggleKey.func_151468_f()) {
            // Changes only the in-memory flag, not the file, so the next syncConfig overwrites it
            // with the configured enabled value.
            ParticleBlockRules.modEnabled = !ParticleBlockRules.modEnabled;
            // When field_71439_g is null the toggle still applies, but no chat message is sent.
            if (Minecraft.func_71410_x().field_71439_g != null) {
                String status = ParticleBlockRules.modEnabled ? "§aON" : "§cOFF";
                Minecraft.func_71410_x().field_71439_g.func_145747_a(
                    new ChatComponentText("§e[BelmeTec] " + status)
                );
            }
        }
    }
}
