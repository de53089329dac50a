// Stand-in for Bukkit's server and managers: starts plugin.yml's main, runs console lines.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static FileConfiguration description;
    public static final Map<String, Command> commands = new HashMap<>();
    public static final List<Runnable> tasks = new ArrayList<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final CommandSender console = message -> System.out.println(message);

    public record World(String getName) {}

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) run(in.nextLine());
    }

    public static void start() throws Exception {
        commands.clear(); tasks.clear(); listeners.clear(); players.clear();
        description = new FileConfiguration(new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml")));
        ((JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance()).onEnable();
    }

    public static void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join")) {
            Player player = new Player(words[1], new World(words[2]), words.length > 3);
            players.put(words[1], player);
            // Every @EventHandler method receives the join event whatever its parameter type;
            // Bukkit matches handlers by event type.
            for (Listener listener : listeners) for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
        } else if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) tasks.forEach(Runnable::run);
            for (Player player : players.values()) {
                String sidebar = player.getScoreboard().toString();
                // Bukkit sends no such message; here it lets tests read the sidebar.
                if (!sidebar.isEmpty()) player.sendMessage("sidebar:\n" + sidebar);
            }
        } else {
            int at = words[0].endsWith(":") ? 1 : 0;
            CommandSender sender = at == 1 ? players.get(words[0].replace(":", "")) : console;
            Command command = commands.get(words[at]);
            if (command == null) System.out.println("Unknown command.");
            else command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
        }
    }

    public static CommandSender getConsoleSender() { return console; }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static Bukkit getScoreboardManager() { return new Bukkit(); }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Scoreboard getNewScoreboard() { return new Scoreboard(); }
}
