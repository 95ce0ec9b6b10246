// Stand-in for SpigotMC's legacy update API, out of reach here: once installed, it takes every https URL of this JVM,
// answers api.spigotmc.org/legacy/update.php?resource=N with the version set for N, and fails for all else as a closed network would.
package org.bukkit.craftbukkit;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpigotUpdateAPI {
	public static final Map<String, String> latestVersions = new ConcurrentHashMap<>();
	private static boolean installed;

	static synchronized void install() {
		if (installed) {
			return;
		}
		installed = true;
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException {
				String query = String.valueOf(url.getQuery());
				String version = url.getHost().equals("api.spigotmc.org") && url.getPath().equals("/legacy/update.php") && query.startsWith("resource=")
						? latestVersions.get(query.substring("resource=".length())) : null;
				if (version == null) {
					throw new UnknownHostException(url.getHost());
				}
				return new URLConnection(url) {
					public void connect() {
					}

					public InputStream getInputStream() {
						return new ByteArrayInputStream(version.getBytes(StandardCharsets.UTF_8));
					}
				};
			}
		});
	}
}
