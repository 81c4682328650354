/*
 * Runs the plugin as a console loop over standard input: slash lines are commands, "left N" or
 * "right N" click slot N of the open inventory, "move x y z" teleports, and other lines go to the
 * chat handler. Each input line ends with one status print of the player's location and open
 * inventory.
 */
package org.example;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Example {
    public static void main(String[] args) {
        TpaPlugin plugin = new TpaPlugin();
        plugin.onEnable();
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                Bukkit.getServer().dispatchCommand(player, line.substring(1));
            } else if (line.matches("(left|right) \\d+")) {
                // Clicks with no inventory open are dropped, so such a line prints only its
                // status.
                if (player.getOpenInventory() != null) plugin.onClick(new InventoryClickEvent(player, Integer.parseInt(words[1]), words[0].equals("left")));
            } else if (line.matches("move( -?[\\d.]+){3}")) {
                player.teleport(new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            } else {
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line);
                plugin.onChat(chat);
                // A cancelled event means the handler consumed the line, so it is not echoed as
                // chat.
                if (!chat.isCancelled()) System.out.println("<Player> " + line);
            }
            System.out.println(player.getLocation() + " " + player.getOpenInventory());
        }
    }
}
