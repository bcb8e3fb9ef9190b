// Stand-in for Bukkit's plugin command: a command declared in plugin.yml, run by the executor set on it.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String description;
    private CommandExecutor executor;

    public PluginCommand(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, a false result sends no usage message here.
        return this.executor.onCommand(sender, this, label, args);
    }
}
