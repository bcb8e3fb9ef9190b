// Stand-in for Spout's manager: only its file manager, which keeps each plugin's pre-login downloads.
package org.getspout.spoutapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public final class SpoutManager {
    private static final FileManager FILE_MANAGER = new FileManager();

    public static FileManager getFileManager() {
        return FILE_MANAGER;
    }

    public static class FileManager {
        private final Map<Plugin, List<String>> preLoginCache = new HashMap<>();

        public void addToPreLoginCache(Plugin plugin, String url) {
            // This only records each URL, duplicates included; nothing is fetched or sent to
            // clients.
            this.preLoginCache.computeIfAbsent(plugin, key -> new ArrayList<>()).add(url);
        }

        public List<String> getCache(Plugin plugin) {
            return this.preLoginCache.get(plugin);
        }
    }
}
