/*
 * A scheduled task that advances every stored PlayerBoard once per run by calling udate on each
 * value in the plugin's playerBoards map.
 */
package scoreboard.nekocraftyt.reborn.runnable;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

import scoreboard.nekocraftyt.reborn.Main;
import scoreboard.nekocraftyt.reborn.PlayerBoard;

public class BoardAnimationRun extends BukkitRunnable {

    public Main plugin;

    public BoardAnimationRun(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        // Boards added by the on command are picked up on the next run.
        for (Player onlinePlayer : plugin.playerBoards.keySet()) {
            PlayerBoard board = plugin.playerBoards.get(onlinePlayer);
            board.udate();
        }
    }
}
