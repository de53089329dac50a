/*
 * Tells operators on join whether a newer plugin version is available, when checkupdates is
 * enabled in the config. Non-op players, or a disabled setting, skip the check entirely. A failed
 * check is logged with its stack trace instead of being shown to the player.
 */
package scoreboard.nekocraftyt.reborn.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import scoreboard.nekocraftyt.reborn.Main;
import scoreboard.nekocraftyt.reborn.core.UpdateChecker;

public class JoinEvent implements Listener {

    private Main plugin;

    public JoinEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void OnJoin(PlayerJoinEvent e){
        if(plugin.getConfig().getBoolean("checkupdates")){
            if(e.getPlayer().isOp()){
                String prefix = plugin.getConfig().getString("prefix").replace("&", "§");
                // A new checker is built on every op join, so the check repeats each time an
                // operator connects.
                UpdateChecker updater = new UpdateChecker(plugin, 67140);
                try {
                    if(updater.checkForUpdates()){
                        e.getPlayer().sendMessage(prefix + ChatColor.GREEN +"New version available");
                        e.getPlayer().sendMessage(prefix + ChatColor.RED +"Download the newest version here: " + ChatColor.LIGHT_PURPLE +"downloads.example/scoreboardreborn");
                    }else{
                        // The up-to-date message includes the running version taken from the
                        // plugin description.
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&aPlugin is up to date! - &e" + plugin.getDescription().getVersion()));
                    }
                } catch (Exception ex) {
                    // Any exception from the check ends up here; the player gets no message and
                    // the join continues normally.
                    plugin.getLogger().info(ChatColor.translateAlternateColorCodes('&', prefix + "&cCould not check for updates! Stacktrace:"));
                    ex.printStackTrace();
                }
            }
        }
    }

}
