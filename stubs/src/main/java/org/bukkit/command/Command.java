// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) { this.usage = usage; }
    /**
     * Only stores the executor, unlike Bukkit's PluginCommand, which calls it.
     */
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
