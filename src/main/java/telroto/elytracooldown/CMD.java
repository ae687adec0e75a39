/*
 * Handles the plugin's command: only a single "reload" argument, in any letter case, rereads the
 * config and replies in green. Anything else returns false, so the server shows the usage text.
 */
package telroto.elytracooldown;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;

        ElytraCooldown.getInstance().reloadConfig();
        sender.sendMessage(TranslateColor.colorText("&aConfig reloaded."));
        return true;
    }
}
