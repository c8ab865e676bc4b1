// Stand-in for LaunchWrapper's Launch: starts the game with a mod and the coremod its manifest names.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class Launch {

    public static void main(String[] args) throws Exception {
        LaunchClassLoader loader = new LaunchClassLoader(new URL[] {
            new File(args[0]).toURI().toURL(), Launch.class.getProtectionDomain().getCodeSource().getLocation()
        });
        Attributes manifest = new Manifest(loader.findResource("META-INF/MANIFEST.MF").openStream()).getMainAttributes();
        // Forge's coremod loader, not LaunchWrapper, reads FMLCorePlugin and orders plugins by
        // SortingIndex, which is ignored here.
        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass(manifest.getValue("FMLCorePlugin")).newInstance();
        for (String transformer : plugin.getASMTransformerClass()) {
            loader.registerTransformer(transformer);
        }
        loader.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
