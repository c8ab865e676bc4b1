// Stand-in for Forge's ConfigChangedEvent.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent {

    /**
     * Forge's extends ConfigChangedEvent; this doesn't.
     */
    public static class OnConfigChangedEvent {
        public final String modID;

        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }
    }
}
