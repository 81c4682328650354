// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Server.Cancellable {
    private final Player player;
    private final int slot;
    private final boolean left;

    public InventoryClickEvent(Player player, int slot, boolean left) { this.player = player; this.slot = slot; this.left = left; }

    public Player getWhoClicked() { return player; }
    /**
     * Returns the open Inventory itself, not an InventoryView as in Bukkit.
     */
    public Inventory getView() { return player.getOpenInventory(); }
    public ItemStack getCurrentItem() { return getView().getItem(slot); }
    public boolean isLeftClick() { return left; }
    public boolean isRightClick() { return !left; }
}
