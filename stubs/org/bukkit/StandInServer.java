// A stand-in for the Minecraft server running Spout, no part of their API: it enables the plugin that
// plugin.yml names, hands it the commands and button clicks typed on standard input, and disables it.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.Widget;
import org.getspout.spoutapi.player.SpoutPlayer;

public final class StandInServer {
    /**
     * The commands the plugin declared, by name.
     */
    public static final Map<String, PluginCommand> COMMANDS = new LinkedHashMap<>();

    /**
     * Creates the plugin that plugin.yml names, with its data folder plugins/<name>/, and enables it.
     */
    public static JavaPlugin enable(File serverFolder) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(serverFolder, "plugins/" + description.getName()));
        for (String name : description.getCommands().keySet()) {
            COMMANDS.put(name, plugin.getCommand(name));
        }
        plugin.onEnable();
        return plugin;
    }

    /**
     * Runs a typed command line, such as "help 2", for the sender.
     */
    public static boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = COMMANDS.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Clicks the n-th button, from 1, in the button row of the player's open popup.
     */
    public static void click(SpoutPlayer player, int n) {
        for (Widget widget : player.getMainScreen().getActivePopup().getAttachedWidgets()) {
            if (widget instanceof GenericContainer) {
                ((GenericButton) ((GenericContainer) widget).getChildren().get(n - 1)).onButtonClick(new ButtonClickEvent(player));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable(new File("."));
        SpoutPlayer player = new SpoutPlayer(false, message -> System.out.println("player <- " + message));
        SpoutPlayer spout = new SpoutPlayer(true, message -> System.out.println("spout <- " + message));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = (input.nextLine().trim() + " ").split(" ", 2);
            if (words[0].equals("stop")) {
                break;
            }
            if (words[0].equals("console")) {
                dispatch(message -> System.out.println("console <- " + message), words[1]);
            } else if (words[0].equals("player")) {
                dispatch(player, words[1]);
            } else if (words[0].equals("spout")) {
                dispatch(spout, words[1]);
            } else if (words[0].equals("click")) {
                click(spout, Integer.parseInt(words[1].trim()));
            }
            if (words[0].equals("spout") || words[0].equals("click")) {
                System.out.println("spout's screen: " + spout.getMainScreen());
            }
        }
        plugin.onDisable();
    }
}
