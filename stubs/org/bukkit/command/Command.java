// Stand-in for Bukkit's command: something a sender runs by its label.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
