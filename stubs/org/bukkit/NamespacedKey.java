// Stand-in for Spigot's NamespacedKey.
package org.bukkit;

public final class NamespacedKey {
	private final String namespace;
	private final String key;

	private NamespacedKey(String namespace, String key) {
		this.namespace = namespace;
		this.key = key;
	}

	public static NamespacedKey fromString(String string) {
		// Unchecked here; Spigot's fromString returns null for an invalid key.
		String[] parts = string.split(":", 2);
		return parts.length == 1 ? new NamespacedKey("minecraft", string) : new NamespacedKey(parts[0], parts[1]);
	}
}
