/*
 * Converts '&'-prefixed color codes in a string into chat color codes.
 */
package telroto.elytracooldown;

import org.bukkit.ChatColor;

public class TranslateColor {

    public static String colorText(String s){
        return ChatColor.translateAlternateColorCodes('&',s);
    }

}
