// Stand-in for the server's stock help: lists the commands the loaded plugins declare.
package org.bukkit.command.defaults;

import java.util.Map;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

public class HelpCommand extends Command {
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length > 0) {
            PluginCommand command = StandInServer.COMMANDS.get(args[0]);
            // Bukkit's help uses help topics and pages; this sends the bare description.
            sender.sendMessage(command == null ? "No help for " + args[0] : "/" + args[0] + ": " + command.getDescription());
        } else {
            for (Map.Entry<String, PluginCommand> command : StandInServer.COMMANDS.entrySet()) {
                sender.sendMessage("/" + command.getKey() + ": " + command.getValue().getDescription());
            }
        }
        return true;
    }
}
