// Stand-in for Forge's IFMLLoadingPlugin: the member the launcher calls.
package net.minecraftforge.fml.relauncher;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    @interface SortingIndex {
        int value();
    }
}
