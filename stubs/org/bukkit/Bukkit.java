// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private static final Server server = new Server();

    public static Server getServer() { return server; }
    public static Server getScheduler() { return server; }
    /**
     * The holder is ignored here, unlike Bukkit.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
