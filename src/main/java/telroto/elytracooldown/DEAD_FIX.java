/*
 * When a player with a running flight countdown dies, the dropped experience is computed from the
 * saved real level. The live and saved level and progress are then zeroed, so the task later
 * restores zero.
 */
package telroto.elytracooldown;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DEAD_FIX implements Listener {


    @EventHandler
    public void OnPlayerDead(PlayerDeathEvent e){

        if(!CHECK_IF_GLIDING.getInCooldown().contains(e.getEntity())) return;

        int level = CHECK_IF_GLIDING.getPlayer_exp_level().get(e.getEntity());

        // Uses integer math: a saved level of 10 gives 5*(14+9)*2 = 230.
        e.setDroppedExp((level/2)*((15-1)+(level-1))*2);

        e.getEntity().setLevel(0);
        e.getEntity().setExp(0);

        CHECK_IF_GLIDING.getPlayer_exp_level().put(e.getEntity(),0);

        CHECK_IF_GLIDING.getPlayer_exp_progress().put(e.getEntity(),0f);

    }
}
