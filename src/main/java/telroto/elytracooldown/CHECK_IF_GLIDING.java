/*
 * When a move event finds a player gliding who has no running countdown, either the glide is
 * cancelled with the configured message because the elytra item cooldown is active, or a per-tick
 * task starts that shows the remaining configured fly time on the experience bar. The player's
 * real level and progress are held in the static maps and written back when that task ends, which
 * is also when the item cooldown is set. The static getters share these collections with the death
 * listener, which rewrites the saved values.
 */
package telroto.elytracooldown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class CHECK_IF_GLIDING implements Listener {

    /**
     * Players with a running countdown task; being in this list makes later move events skip them.
     */
    private static List<Player> inCooldown = new ArrayList<>();

    private static HashMap<Player,Integer> player_exp_level = new HashMap<>();

    private static HashMap<Player,Float> player_exp_progress = new HashMap<>();

    public static List<Player> getInCooldown() {
        return inCooldown;
    }

    public static HashMap<Player, Integer> getPlayer_exp_level() {
        return player_exp_level;
    }

    public static HashMap<Player, Float> getPlayer_exp_progress() {
        return player_exp_progress;
    }

    @EventHandler
    public void GlidingCheck(PlayerMoveEvent e){

        Player p = e.getPlayer();

        // Move events fire many times per second, so this check keeps a second countdown task from
        // starting for the same player.
        if(inCooldown.contains(p)) return;

        if(p.isGliding()){



            String CooldownMessage = TranslateColor.colorText(ElytraCooldown.getInstance().getConfig().getString("Settings.CooldownMessage"));

            if(p.hasCooldown(Material.ELYTRA)){
                p.setGliding(false);
                p.sendMessage(CooldownMessage);
            }else{

                // The real level and progress must be saved before the bar is overwritten; both
                // end branches of the task restore them and remove the entries.
                inCooldown.add(p);
                player_exp_level.put(p,p.getLevel());
                player_exp_progress.put(p,p.getExp());
                p.setExp(0);
                double time = ElytraCooldown.getInstance().getConfig().getInt("Settings.FlyTime");

                // The experience bar is used as a countdown of the remaining fly time
                p.setLevel((int) Math.floor(time));
                // Whole seconds go to the level and any fraction to the bar; FlyTime is read as an
                // int, so with 3 the level is 3 and progress 0.
                p.setExp((float) (time-(int) Math.floor(time)));



                BukkitRunnable runnable = new BukkitRunnable() {


                    int counter  = 0;

                    int cooldown = ElytraCooldown.getInstance().getConfig().getInt("Settings.Cooldown");


                    @Override
                    public void run() {


                        if(p.isGliding()){
                            // At 20 ticks per second this ends the flight after FlyTime seconds,
                            // for example after 60 ticks when FlyTime is 3.
                            if(counter>=20*time){
                                p.setGliding(false);
                                p.setCooldown(p.getInventory().getChestplate().getType(),20*cooldown);
                                inCooldown.remove(p);
                                p.setLevel(player_exp_level.get(p));
                                player_exp_level.remove(p);
                                p.setExp(player_exp_progress.get(p));
                                player_exp_progress.remove(p);
                                this.cancel();
                            }else{

                                counter++;

                                // Each tick drains 0.05; when that would reach zero, one level is
                                // taken and the bar refills, so one level lasts about 20 ticks.
                                // Starting from progress 0, the first tick drops level 3 to 2.
                                if(p.getExp()-0.05 > 0) {
                                    p.setExp((float) (p.getExp()-0.05));
                                }
                                else{
                                    p.setLevel(p.getLevel()-1);
                                    p.setExp(0.999f);
                                }


                            }
                        }
                        else{
                            // Stopping the glide early still applies the full cooldown and
                            // restores the saved experience.
                            this.cancel();
                            p.setCooldown(Material.ELYTRA,20*cooldown);
                            inCooldown.remove(p);
                            p.setLevel(player_exp_level.get(p));
                            player_exp_level.remove(p);
                            p.setExp(player_exp_progress.get(p));
                            player_exp_progress.remove(p);
                        }



                    }
                };

                // Delay 0 and period 1, so run() fires on every server tick.
                runnable.runTaskTimer(ElytraCooldown.getInstance(), 0, 1);








            }


        }




    }
}
