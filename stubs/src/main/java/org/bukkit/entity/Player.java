// Bukkit API stand-in: a player whose inventory holds an elytra alone.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final Map<Material, Long> cooldownEnds = new HashMap<>();
    private final Server server;
    public boolean wearsElytra = true;
    private boolean gliding;
    private int level;
    private float exp;

    public Player(Server server) { this.server = server; }
    public boolean isGliding() { return gliding; }
    public void setGliding(boolean gliding) { this.gliding = gliding; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
    public boolean hasCooldown(Material m) { return cooldownEnds.getOrDefault(m, 0L) > server.tick; }
    public void setCooldown(Material m, int ticks) { cooldownEnds.put(m, server.tick + ticks); }
    public Inventory getInventory() { return new Inventory(); }
    /**
     * The inventory serves as its own chestplate item, always of type ELYTRA, or null when
     * wearsElytra is false; Bukkit returns an ItemStack.
     */
    public class Inventory { public Inventory getChestplate() { return wearsElytra ? this : null; } public Material getType() { return Material.ELYTRA; } }
    public void sendMessage(String message) { messages.add(message); }
}
