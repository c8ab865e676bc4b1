// Stand-in for Minecraft's EntityPlayerSP: prints its chat.
package net.minecraft.client.entity;

import net.minecraft.util.IChatComponent;

public class EntityPlayerSP {

    public void func_145747_a(IChatComponent message) {
        System.out.println("chat " + message);
    }
}
