package com.belmetec.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

// Runs after Forge's deobfuscation, so the transformer sees the named descriptors it matches
@IFMLLoadingPlugin.SortingIndex(1001)
public class BelmeTecLoadingPlugin implements IFMLLoadingPlugin {

    @Override
    public String[] getASMTransformerClass() {
        // The launcher takes class names and creates each transformer itself, through its own
        // class loader.
        return new String[] { BelmeTecTransformer.class.getName() };
    }

    /**
     * No container, setup class or access transformer is supplied; only the transformer above.
     */
    public String getModContainerClass() {
        return null;
    }

    public String getSetupClass() {
        return null;
    }

    public void injectData(Map<String, Object> data) {
    }

    public String getAccessTransformerClass() {
        return null;
    }
}
