package me.velrivex.helpgui;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;

public class HelpGUI extends JavaPlugin {
    public PluginDescriptionFile pdFile; // pdFile used for plugin.yml
    public Logger log; // log used for console tags

    @Override
    public void onEnable() {
        // Set first because onDisable logs the version through both fields.
        this.pdFile = this.getDescription();
        this.log = this.getLogger();

        // Create the config
        this.saveDefaultConfig();

        // Register the command executor and cache the images
        CommandListener cmdExecutor = new CommandListener(this);
        // Needs "help" declared in plugin.yml, or getCommand returns null here.
        this.getCommand("help").setExecutor(cmdExecutor);
        // Clients download these before joining; they match the default URLs in GUI.
        SpoutManager.getFileManager().addToPreLoginCache(this, "https://assets.example/images/background.png");
        SpoutManager.getFileManager().addToPreLoginCache(this, "https://assets.example/images/icons.png");
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            // Metrics could not be started, continue anyway.
        }
        log.info("Version " + pdFile.getVersion() + " enabled!");
    }

    @Override
    public void onDisable() {
        log.info("Version " + pdFile.getVersion() + " disabled.");
    }
}
