/*
 * Handles the /sbr command. The console may only reload. Players get a help listing with no
 * argument; they can turn their scoreboard off, build and show it with on, or reload the config,
 * each gated by a specific permission or sbr.admin. Enabling builds a PlayerBoard from the
 * scoreboard file and attaches one BoardLine per configured line, each to its own team. It then
 * stores the board in the plugin's playerBoards map, which the animation task walks. Reload
 * rereads both the main config and the scoreboard file through the plugin.
 */
package scoreboard.nekocraftyt.reborn.commads;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

import scoreboard.nekocraftyt.reborn.BoardLine;
import scoreboard.nekocraftyt.reborn.Main;
import scoreboard.nekocraftyt.reborn.PlayerBoard;

public class ReloadCommand implements CommandExecutor {
    private Main plugin;

    public ReloadCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Converting & to § up front lets the prefix either be concatenated after translation, as
        // the toggle messages do, or go through translateAlternateColorCodes with the rest. A
        // missing prefix key makes getString return null and throws here, before any branch runs.
        String prefix = plugin.getConfig().getString("prefix").replace("&", "§");
        if (!(sender instanceof Player)) {
            if(args.length > 0) {
                if (args[0].equalsIgnoreCase("reload")) {
                    // The confirmation is printed before the two reload calls actually run.
                    Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&aThe config files has been reloaded!"));
                    plugin.reloadConfig();
                    plugin.reloadScoreboard();
                    return true;
                } else {
                    Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cThis command not exist!"));
                    // Returning false makes Bukkit also print the command's usage text from the
                    // plugin description.
                    return false;
                }
            }else {
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&7Use /sbr reload for restart all config files."));
                return false;
            }
        }else {
            Player jugador = (Player) sender;
            // With no arguments a player gets the help listing.
            if (args.length < 1) {
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-="));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "              &e&lSCOREBOARD REBORN"));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eReload all config files this plugin: &7/sbr reload"));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eToggle Scoreboard: &7/sbr on/off"));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-="));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                    return true;
            }
            // Each action accepts either its specific permission node or sbr.admin; without
            // either, only a refusal message is sent.
            if (args[0].equalsIgnoreCase("off")) {
                if(jugador.hasPermission("sbr.toggle") || jugador.hasPermission("sbr.admin")){
                    PlayerBoard.remove(jugador);
                    jugador.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', "&6" + jugador.getName()+" &eYou have &c&lDISABLED &ethe scoreboard!"));
                    if(plugin.getConfig().getBoolean("toggle-sounds." + "active")){
                        // Sound.valueOf needs the exact enum constant name from the config, or it
                        // throws IllegalArgumentException. volume1 is passed as the volume and
                        // volume2 as the pitch, both read as whole numbers.
                        jugador.playSound(jugador.getLocation(), Sound.valueOf(plugin.getConfig().getString("toggle-sounds." + "sound-off." +"sound")) , plugin.getConfig().getInt("toggle-sounds." + "sound-off." +"volume1"), plugin.getConfig().getInt("toggle-sounds." + "sound-off." +"volume2"));
                    }
                }else{
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cYou don`t have permission for this!"));
                }
            }else if (args[0].equalsIgnoreCase("on")) {
                if(jugador.hasPermission("sbr.toggle") || jugador.hasPermission("sbr.admin")){
                    // If the board is disabled globally, or the player's world is not listed in
                    // active_worlds, nothing is built and no message is sent.
                    if(plugin.getConfig().getBoolean("enabled_board")) {
                        if (plugin.getConfig().getStringList("active_worlds").contains(jugador.getPlayer().getWorld().getName())) {
                            // Title frames and their delay come from the separate scoreboard file,
                            // not the main config.
                            PlayerBoard board = new PlayerBoard(jugador.getPlayer(), plugin.getScoreboard().getStringList("scoreboard.title.lines"), plugin.getScoreboard().getInt("scoreboard.title.delay"));
                            // Lines are scored from the bottom up, each bound to a unique colour-code entry
                            int index = plugin.getScoreboard().getConfigurationSection("scoreboard.lines").getKeys(false).size() - 1;
                            // Worked example with three keys: index starts at 2, so the first key
                            // gets team text-3, entry ChatColor.values()[2] and score 2, placing
                            // it at the top. The last key gets text-1, values()[0] and score 0.
                            // Line order follows getKeys order, and there cannot be more lines
                            // than ChatColor constants.
                            for (String nodo : plugin.getScoreboard().getConfigurationSection("scoreboard.lines").getKeys(false)) {
                                // Team names are unique on this fresh board because index differs
                                // per line; registerNewTeam rejects a name that is already
                                // registered.
                                Team team = board.get().registerNewTeam("text-" + (index + 1));
                                team.addEntry(String.valueOf(ChatColor.values()[index]));
                                board.getObjective().getScore(String.valueOf(ChatColor.values()[index])).setScore(index);
                                // The BoardLine receives the team together with that key's text
                                // frames and delay.
                                BoardLine line = new BoardLine(jugador.getPlayer(), team, plugin.getScoreboard().getStringList("scoreboard.lines." + nodo + ".text"), plugin.getScoreboard().getInt("scoreboard.lines." + nodo + ".delay"));
                                board.add(line);
                                index--;
                            }
                            // The board is sent only after every line is attached. It is then
                            // stored in playerBoards, where BoardAnimationRun updates it on each
                            // run.
                            board.send();
                            plugin.playerBoards.put(jugador.getPlayer(), board);
                            jugador.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', "&6" + jugador.getName()+" &eYou have &a&lENABLED &ethe scoreboard!"));
                            if(plugin.getConfig().getBoolean("toggle-sounds." + "active")){
                                jugador.playSound(jugador.getLocation(), Sound.valueOf(plugin.getConfig().getString("toggle-sounds." + "sound-on." +"sound")) , plugin.getConfig().getInt("toggle-sounds." + "sound-on." +"volume1"), plugin.getConfig().getInt("toggle-sounds." + "sound-on." +"volume2"));
                            }
                        }
                    }
                }else{
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cYou don`t have permission for this!"));
                }
            }else if (args[0].equalsIgnoreCase("reload")) {
                if(jugador.hasPermission("sbr.reload") || jugador.hasPermission("sbr.admin")){
                    plugin.reloadConfig();
                    plugin.reloadScoreboard();
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&aYou has been reload this plugin!"));
                }else{
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cYou don`t have permission for this!"));
                }
            }
        }
        // Only players with at least one argument reach this line, because the console branch and
        // the empty-argument help both return earlier. An unrecognised word sends no message and
        // returns false, so Bukkit shows the usage.
        return args[0].matches("(?i)on|off|reload");
    }
}
