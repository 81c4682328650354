// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.ChatColor;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    /**
     * A plain class here; in Bukkit, Inventory is an interface.
     */
    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

    public String getTitle() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    @Override
    public String toString() {
        return title + Arrays.stream(items).map(item -> item == null ? null : ChatColor.stripColor(item.getItemMeta().getDisplayName())).toList();
    }
}
