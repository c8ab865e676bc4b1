// Stand-in for LaunchWrapper's LaunchClassLoader: loads the game and mods through the transformers.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {

    private final List<IClassTransformer> transformers = new ArrayList<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, Launch.class.getClassLoader());
    }

    public void registerTransformer(String transformerClassName) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL source = findResource(name.replace('.', '/') + ".class");
        // the launcher's own types, and what the sources lack, come from its loader
        if (source == null || name.matches("net.minecraft(.launchwrapper|forge.fml.relauncher)\\..*")) {
            return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        try (InputStream in = source.openStream()) {
            byte[] bytes = in.readAllBytes();
            for (IClassTransformer transformer : transformers) {
                // Both name arguments match here; LaunchWrapper passes the raw name and its
                // remapped form.
                bytes = transformer.transform(name, name, bytes);
            }
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
