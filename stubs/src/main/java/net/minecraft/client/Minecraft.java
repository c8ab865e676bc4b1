// Stand-in for the Minecraft client and Forge's mod loader.
package net.minecraft.client;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g = new EntityPlayerSP();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // args[0]: the mod's jar, or its classes folder
    public static void main(String[] args) throws Exception {
        // Loads every class of the mod to find the @Mod ones, where Forge finds them by scanning
        // class files without loading them.
        Path jar = Paths.get(args[0]), root = Files.isDirectory(jar) ? jar : FileSystems.newFileSystem(jar, (ClassLoader) null).getPath("/");
        for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
            String name = root.relativize(file).toString().replace('/', '.');
            if (name.endsWith(".class")) startMod(Class.forName(name.replace(".class", "")));
        }
        EffectRenderer renderer = new EffectRenderer();
        // Reads commands from standard input until it ends, where the real client runs its own
        // game loop.
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String command = in.next();
            if (command.equals("key")) {
                int keyCode = Keyboard.getKeyIndex(in.next());
                for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                    key.press(keyCode);
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            } else if (command.equals("particle")) {
                renderer.addEffect((EntityFX) Class.forName("net.minecraft.client.particle." + in.next()).newInstance());
            } else if (command.equals("break")) {
                renderer.addBlockDestroyEffects(null, null);
            } else if (command.equals("hit")) {
                renderer.addBlockHitEffects(null, null);
            } else if (command.equals("config")) {
                MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(in.next()));
            }
        }
    }

    // pre-initializes, then initializes a @Mod class
    private static void startMod(Class<?> type) throws Exception {
        Mod mod = type.getAnnotation(Mod.class);
        if (mod == null) return;
        Object instance = type.newInstance();
        // Only pre-init and init are sent; Forge also sends construction and post-init events.
        for (Object event : new Object[] { new FMLPreInitializationEvent(new File("config", mod.modid() + ".cfg")), new FMLInitializationEvent() }) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
    }
}
