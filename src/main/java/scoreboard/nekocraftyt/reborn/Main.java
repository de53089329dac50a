/*
 * Plugin entry point: enabling writes config.yml and scoreboard.yml into the data folder when
 * absent, loads scoreboard.yml, and hooks up the sbr command, the join listener and a repeating
 * animation task. playerBoards is the shared per-player registry of sidebars that
 * PlayerBoard.remove drops entries from.
 */
package scoreboard.nekocraftyt.reborn;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import scoreboard.nekocraftyt.reborn.commads.ReloadCommand;
import scoreboard.nekocraftyt.reborn.events.JoinEvent;
import scoreboard.nekocraftyt.reborn.runnable.BoardAnimationRun;

public class Main extends JavaPlugin {

    public Map<Player, PlayerBoard> playerBoards = new HashMap<>();
    private FileConfiguration scoreboard;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Has to come before reloadScoreboard, which reads this copy; false keeps an edited file.
        saveResource("scoreboard.yml", false);
        reloadScoreboard();
        getCommand("sbr").setExecutor(new ReloadCommand(this));
        Bukkit.getPluginManager().registerEvents(new JoinEvent(this), this);
        // First run one tick after enabling, then every tick.
        new BoardAnimationRun(this).runTaskTimer(this, 1, 1);
    }

    public FileConfiguration getScoreboard() {
        return scoreboard;
    }

    public void reloadScoreboard() {
        scoreboard = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "scoreboard.yml"));
    }
}
