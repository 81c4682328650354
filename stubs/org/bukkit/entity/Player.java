// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;

public class Player implements Server.CommandSender {
    private final UUID uuid = UUID.randomUUID();
    private Location location = new Location(0, 64, 0);
    private Inventory open;

    public UUID getUniqueId() { return uuid; }
    public Location getLocation() { return location; }
    public boolean teleport(Location to) { location = to; return true; }
    /**
     * Null when closed, unlike Bukkit's view.
     */
    public Inventory getOpenInventory() { return open; }
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = null; }
    /**
     * Prints color-stripped text to stdout.
     */
    public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
}
