/*
 * Drives the plugin through the stub Server's scripted actions, then checks the player's level,
 * gliding, elytra cooldown, messages and dropped experience. JUnit makes a new instance for each
 * test, so each test gets its own directory under target, named by nanoTime. That directory starts
 * empty, so the default config.yml is copied in when the plugin enables.
 */
package telroto.elytracooldown;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ElytraCooldownTest {

    private final File plugins = new File("target/plugins" + System.nanoTime());

    @Test
    public void flightCountsDownThenGroundsAndRestores() throws Exception {
        Server s = new Server(plugins);
        Player p = s.play("level 7", "glide");
        // While gliding, the level shows the flight seconds left: 10 under the default FlyTime,
        // replacing the 7 set before.
        assertEquals(10, p.getLevel());
        assertEquals(9, s.play("tick 20", "glide").getLevel());
        // At 201 ticks in all the flight has outlasted 10 seconds, so the player is grounded, the
        // elytra is on cooldown and level 7 is back.
        s.play("tick 181");
        assertFalse(p.isGliding());
        assertTrue(p.hasCooldown(Material.ELYTRA));
        assertEquals(7, p.getLevel());
    }

    @Test
    public void glidingOnCooldownGroundsWithMessage() throws Exception {
        Server s = new Server(plugins);
        Player p = s.play("glide", "tick 300", "glide");
        assertFalse(p.isGliding());
        assertEquals(List.of("\u00a7cYour elytra is on cooldown!"), p.messages);
        // One more tick, 301 in all, and gliding is let through again.
        assertTrue(s.play("tick 1", "glide").isGliding());
    }

    @Test
    public void landingEarlyStartsCooldownAndRestores() throws Exception {
        Player p = new Server(plugins).play("level 3", "glide", "tick 40", "land", "tick 1");
        assertTrue(p.hasCooldown(Material.ELYTRA));
        assertEquals(3, p.getLevel());
    }

    @Test
    public void reloadCommandAppliesNewFlyTime() throws Exception {
        Server s = new Server(plugins);
        // Without the reload argument the executor returns false, and the stub replies with the
        // usage string from plugin.yml.
        assertEquals(List.of("/elytracooldown reload"), s.play("elytracooldown load").messages);
        Path config = plugins.toPath().resolve("ElytraCooldown/config.yml");
        Files.writeString(config, Files.readString(config).replace("FlyTime: 10", "FlyTime: 3"));
        assertEquals(List.of("\u00a7aConfig reloaded."), s.play("elytracooldown reload").messages);
        assertEquals(3, s.play("glide").getLevel());
    }

    @Test
    public void deathMidFlightDropsSavedLevel() throws Exception {
        Server s = new Server(plugins);
        Player p = s.play("level 10", "glide", "tick 5", "die");
        // The stub offers 7 per level, at most 100, so 230 was set by the plugin; the test name
        // ties it to the saved level 10.
        assertEquals(230, s.dropped);
        assertEquals(0, p.getExp(), 0);
        s.play("tick 1");
        assertTrue(p.hasCooldown(Material.ELYTRA));
        assertEquals(0, p.getLevel());
        s.play("level 3", "die");
        // On the ground the stub's own 7 times 3 is kept, and this stub leaves the level unchanged
        // after death.
        assertEquals(21, s.dropped);
        assertEquals(3, p.getLevel());
        assertEquals(10, s.play("tick 100", "glide").getLevel());
    }
}
