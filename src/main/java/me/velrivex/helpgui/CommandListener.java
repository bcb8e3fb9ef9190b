package me.velrivex.helpgui;

import me.velrivex.helpgui.gui.GUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.HelpCommand;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * Opens the help popup for players running SpoutCraft and falls back to the stock Bukkit help for
 * everyone else.
 */
public class CommandListener implements CommandExecutor {
    private HelpGUI plugin;
    private static final String PREFIX = ChatColor.BLUE + "[HelpGUI] " + ChatColor.WHITE;

    public CommandListener(HelpGUI instance) {
        plugin = instance;
    }

    public final boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof SpoutPlayer) {
            SpoutPlayer player = (SpoutPlayer) sender;

            if (player.isSpoutCraftEnabled()) {
                // A new popup is built on every use, so config edits show up the next time it is
                // opened.
                GUI helpGUI = new GUI(plugin, player);
                player.getMainScreen().attachPopupScreen(helpGUI);
                return true;
            } else {
                // If the user doesn't have SpoutCraft
                // Send them the default /help command
                // along with a message telling them to enable SpoutCraft
                player.sendMessage(PREFIX + "Enable SpoutCraft to see the GUI.");
                HelpCommand command = new HelpCommand();
                // Passes the same label and args on, so page numbers and topics still work, and
                // returns its result.
                return command.execute(sender, label, args);
            }
        } else {
            // If the sender is not a player, like the Console
            // Send them the default /help command
            HelpCommand helpCommand = new HelpCommand();
            return helpCommand.execute(sender, label, args);
        }
    }
}
