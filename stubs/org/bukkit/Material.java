// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { OAK_SIGN, OAK_DOOR, RED_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE }
