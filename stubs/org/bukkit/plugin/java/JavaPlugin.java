// Stand-in for Bukkit's Java plugin base: description, logger, config in its data folder, and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Called by the server before onEnable, as its plugin loader does.
     */
    public final void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            this.commands.put(command.getKey(), new PluginCommand(String.valueOf(command.getValue().get("description"))));
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public PluginDescriptionFile getDescription() {
        return this.description;
    }

    public Logger getLogger() {
        // This is a plain named logger; Bukkit's plugin logger also prefixes each message with the
        // plugin name.
        return Logger.getLogger(this.description.getName());
    }

    public PluginCommand getCommand(String name) {
        return this.commands.get(name);
    }

    public void saveDefaultConfig() {
        if (!this.configFile.exists()) {
            this.configFile.getParentFile().mkdirs();
            try (InputStream stream = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(stream, this.configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public FileConfiguration getConfig() {
        if (this.config == null) {
            // Bukkit also sets the bundled config.yml as defaults here; this stub doesn't, so keys
            // missing from the file read as absent.
            this.config = new FileConfiguration(this.configFile);
        }
        return this.config;
    }

    public void saveConfig() {
        getConfig().save();
    }
}
