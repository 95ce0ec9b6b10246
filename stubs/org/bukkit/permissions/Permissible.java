// Stand-in for Spigot's Permissible (with ServerOperator's setOp).
package org.bukkit.permissions;

public interface Permissible {
	void setOp(boolean value);

	boolean hasPermission(String name);
}
