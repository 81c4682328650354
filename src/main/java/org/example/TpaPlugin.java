/*
 * Gives each player a chest-style menu of named saved locations, opened with the home command. The
 * menu shows up to 18 homes per page, with paging panes and a create sign, and clicks in any view
 * with the menu's title are routed by item type. Creating a home takes two steps: clicking the
 * sign sets a per-player flag, and the player's next chat message becomes the home name, saved at
 * their position. Homes, the current page and the creation flag are kept in per-player maps keyed
 * by UUID.
 */
package org.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class TpaPlugin extends JavaPlugin implements Listener {

    /**
     * Maps each player's home names to saved locations; the scheduled task in onChat adds entries
     * on the server thread, and the click handler reads and removes them.
     */
    private final Map<UUID, Map<String, Location>> homes = new HashMap<>();
    /**
     * Zero-based page index per player, kept between openings so the menu reopens on the same
     * page.
     */
    private final Map<UUID, Integer> pages = new HashMap<>();
    /**
     * Set by a click on the create sign and cleared by the next chat message; this is a concurrent
     * map because onChat reads it on the async chat thread.
     */
    private final Map<UUID, Boolean> creatingHome = new ConcurrentHashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Non-player senders such as the console get no menu, and returning true in both branches
        // suppresses the usage text.
        getCommand("home").setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                openMenu((Player) sender);
                return true;
            }
            return true;
        });
    }

    private void openMenu(Player player) {
        int page = pages.getOrDefault(player.getUniqueId(), 0);
        // onClick identifies the menu by this exact title, so the two strings must change
        // together.
        Inventory inv = Bukkit.createInventory(null, 27, "Your Homes");

        // Add create button
        ItemStack add = new ItemStack(Material.OAK_SIGN);
        ItemMeta addMeta = add.getItemMeta();
        addMeta.setDisplayName(ChatColor.YELLOW + "Create New Home");
        add.setItemMeta(addMeta);
        inv.setItem(22, add);

        List<String> names = new ArrayList<>(homes.getOrDefault(player.getUniqueId(), new HashMap<>()).keySet());
        // Page 1 covers name indices 18 to 35, placed in slots 0 to 17.
        int start = page * 18;
        for (int i = 0; i < 18; i++) {
            int index = start + i;
            if (index >= names.size()) break;
            String name = names.get(index);
            ItemStack door = new ItemStack(Material.OAK_DOOR);
            ItemMeta meta = door.getItemMeta();
            meta.setDisplayName(ChatColor.YELLOW + name);
            door.setItemMeta(meta);
            inv.setItem(i, door);
        }

        // Navigation
        ItemStack prev = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta prevMeta = prev.getItemMeta();
        prevMeta.setDisplayName(ChatColor.RED + "Previous");
        prev.setItemMeta(prevMeta);
        inv.setItem(18, prev);

        ItemStack next = new ItemStack(Material.GREEN_STAINED_GLASS_PANE);
        ItemMeta nextMeta = next.getItemMeta();
        nextMeta.setDisplayName(ChatColor.GREEN + "Next");
        next.setItemMeta(nextMeta);
        inv.setItem(26, next);

        player.openInventory(inv);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (!(e.getWhoClicked() instanceof Player)) return;
        Player player = (Player) e.getWhoClicked();

        if (!e.getView().getTitle().equals("Your Homes")) return;
        // Cancelling stops items from being taken from or placed into the menu.
        e.setCancelled(true);

        ItemStack item = e.getCurrentItem();
        if (item == null || !item.hasItemMeta()) return;

        // Colour codes are stripped so the label matches the stored home name.
        String name = ChatColor.stripColor(item.getItemMeta().getDisplayName());
        UUID uuid = player.getUniqueId();

        if (item.getType() == Material.OAK_SIGN) {
            player.closeInventory();
            player.sendMessage(ChatColor.YELLOW + "Type a name for your home in chat.");
            creatingHome.put(uuid, true);
            return;
        }

        if (item.getType() == Material.RED_STAINED_GLASS_PANE) {
            pages.put(uuid, Math.max(0, pages.getOrDefault(uuid, 0) - 1));
            openMenu(player);
            return;
        }

        if (item.getType() == Material.GREEN_STAINED_GLASS_PANE) {
            // Caps at the last page: with 20 homes, (20-1)/18 = 1; with none, (0-1)/18 truncates
            // to 0.
            pages.put(uuid, Math.min(pages.getOrDefault(uuid, 0) + 1, (homes.getOrDefault(uuid, new HashMap<>()).size() - 1) / 18));
            openMenu(player);
            return;
        }

        if (item.getType() == Material.OAK_DOOR) {
            Map<String, Location> playerHomes = homes.get(uuid);
            // Skips a door whose home is no longer stored.
            if (playerHomes == null || !playerHomes.containsKey(name)) return;

            if (e.isLeftClick()) {
                player.teleport(playerHomes.get(name));
                player.sendMessage(ChatColor.YELLOW + "Teleported to " + name);
            } else if (e.isRightClick()) {
                playerHomes.remove(name);
                player.sendMessage(ChatColor.YELLOW + "Deleted home " + name);
            }
            // Redrawing makes a deleted home disappear from the menu.
            openMenu(player);
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        UUID uuid = player.getUniqueId();
        if (!creatingHome.getOrDefault(uuid, false)) return;

        e.setCancelled(true);
        // The whole message becomes the name, and the put below overwrites any existing home with
        // that name.
        String name = e.getMessage();

        creatingHome.put(uuid, false);
        player.sendMessage(ChatColor.YELLOW + "Home '" + name + "' created.");
        // Chat events arrive off the main thread, so the home is saved and the menu reopened on
        // the server thread.
        Bukkit.getScheduler().runTask(this, () -> {
            homes.putIfAbsent(uuid, new HashMap<>());
            // The location is read when the task runs on the server thread, not when the message
            // was sent.
            homes.get(uuid).put(name, player.getLocation());
            openMenu(player);
        });
    }
}
