// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Holds no drops list or death message, unlike Bukkit's event.
 */
public class PlayerDeathEvent {
    private final Player player;
    private int droppedExp;

    public PlayerDeathEvent(Player player, int droppedExp) { this.player = player; this.droppedExp = droppedExp; }
    public Player getEntity() { return player; }
    public int getDroppedExp() { return droppedExp; }
    public void setDroppedExp(int droppedExp) { this.droppedExp = droppedExp; }
}
