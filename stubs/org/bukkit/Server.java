// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() { return this; }
    /**
     * Registers nothing, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    /**
     * Runs at once; Bukkit defers to a tick.
     */
    public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

    public boolean dispatchCommand(CommandSender sender, String name) {
        Command command = commands.get(name);
        // The whole line is the name and args are always empty, unlike Bukkit.
        return command != null && command.executor.onCommand(sender, command, name, new String[0]);
    }

    public interface CommandSender { void sendMessage(String message); }
    public interface CommandExecutor { boolean onCommand(CommandSender sender, Command command, String label, String[] args); }

    public static class Command {
        private CommandExecutor executor;
        public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    }

    public static class Cancellable {
        private boolean cancelled;
        public boolean isCancelled() { return cancelled; }
        public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    }
}
