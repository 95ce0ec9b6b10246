// Stand-in for Spigot's HandlerList: the stand-in finds handlers by parameter type instead.
package org.bukkit.event;

public class HandlerList {
}
