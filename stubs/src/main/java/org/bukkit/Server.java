// Stand-in for a Minecraft server that plays one player's actions.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public long tick;
    public int dropped;
    public final Player player = new Player(this);
    public final Map<String, Command> commands = new HashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.file = new File(plugins, yml.get("name") + "/config.yml");
        plugin.onEnable();
    }

    /**
     * Returns the server itself as the plugin manager, where Bukkit returns a separate
     * PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    private void fire(Object event) throws Exception {
        // Calls handlers in registration order through reflection, with no EventPriority ordering
        // as Bukkit has.
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    private void tick() {
        tick++;
        for (BukkitRunnable t : new ArrayList<>(tasks))
            if (!t.cancelled && t.next <= tick) { t.next += t.period; t.run(); }
        tasks.removeIf(t -> t.cancelled);
    }

    public Player play(String... actions) throws Exception {
        for (String action : actions) {
            String[] w = action.split(" ");
            String note = "";
            player.messages.clear();
            switch (w[0]) {
                case "level" -> player.setLevel(Integer.parseInt(w[1]));
                case "glide" -> { player.setGliding(player.wearsElytra = true); fire(new PlayerMoveEvent(player)); }
                case "land" -> player.setGliding(false);
                case "tick" -> { for (int i = Integer.parseInt(w[1]); i > 0; i--) tick(); }
                case "die" -> {
                    PlayerDeathEvent e = new PlayerDeathEvent(player, Math.min(7 * player.getLevel(), 100));
                    fire(e);
                    player.setGliding(player.wearsElytra = false);
                    note = " dropped " + (dropped = e.getDroppedExp()) + ",";
                }
                default -> {
                    Command c = commands.get(w[0]);
                    // Returns the usage string on a false result, as Bukkit does, but a name
                    // missing from plugin.yml throws here.
                    if (!c.executor.onCommand(player, c, w[0], Arrays.copyOfRange(w, 1, w.length))) player.sendMessage(c.usage);
                }
            }
            System.out.printf("%s:%s level %d, exp %.2f, gliding %b, cooldown %b, messages %s%n", action, note, player.getLevel(),
                    player.getExp(), player.isGliding(), player.hasCooldown(Material.ELYTRA), player.messages);
        }
        return player;
    }

    public static void main(String[] args) throws Exception { new Server(new File("plugins")).play(args); }
}
