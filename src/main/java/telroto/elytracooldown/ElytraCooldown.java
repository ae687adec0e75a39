/*
 * On enable, the plugin stores itself for getInstance and writes the default config if none
 * exists. It then registers the glide and death listeners and binds the elytracooldown command to
 * a CMD executor.
 */
package telroto.elytracooldown;

import org.bukkit.plugin.java.JavaPlugin;

public final class ElytraCooldown extends JavaPlugin {

    private static ElytraCooldown instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CHECK_IF_GLIDING(),this);
        getServer().getPluginManager().registerEvents(new DEAD_FIX(),this);
        getCommand("elytracooldown").setExecutor(new CMD());
    }

    public static ElytraCooldown getInstance() {
        return instance;
    }

    @Override
    public void onDisable() {
    }
}
