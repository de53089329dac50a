/*
 * Drives the plugin end to end through the console-driven Bukkit under stubs: each test feeds
 * command lines to Bukkit.run, captures standard output and matches it against a regular
 * expression. Before each test both YAML files are deleted so enabling writes fresh defaults, then
 * Alex joins world as an operator.
 */
package scoreboard.nekocraftyt.reborn;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

import com.sun.net.httpserver.HttpServer;

public class MainTest {
    /**
     * Relative to the working directory, like the plugins folder JavaPlugin.getDataFolder returns.
     */
    static Path config = Path.of("plugins/ScoreboardReborn/config.yml");
    static Path scoreboard = config.resolveSibling("scoreboard.yml");

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(config);
        Files.deleteIfExists(scoreboard);
        Bukkit.start();
        Bukkit.run("join Alex world op");
    }

    static void edit(Path file, String from, String to) throws Exception {
        Files.writeString(file, Files.readString(file).replace(from, to));
    }

    // Asserts what the stand-in server prints for these console lines.
    static void prints(String pattern, String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        for (String line : lines) Bukkit.run(line);
        System.setOut(out);
        // (?s) lets . span newlines, and matches needs the whole output covered, hence the leading
        // and trailing .* in most patterns.
        assertTrue(printed.toString().matches("(?s)" + pattern));
    }

    @Test
    public void enableKeepsEditedFiles() throws Exception {
        edit(config, "SBR", "Kept");
        // Enabling again over the edited file must leave it as edited.
        Bukkit.start();
        prints(".*Kept.*", "sbr");
    }

    @Test
    public void help() throws Exception {
        prints(".*SCOREBOARD REBORN.*", "Alex: sbr");
    }

    @Test
    public void reload() throws Exception {
        edit(config, "SBR", "New");
        edit(scoreboard, "MY SERVER", "NEW");
        // Fragments must appear in order: console usage, an unknown-subcommand reply, the reload
        // reply, the edited prefix, Bo's permission refusal, Alex's reply, then a sidebar titled
        // NEW.
        prints(".*Use /sbr.*not exist.*reloaded.*New.*permission.*reload this.*:\nNEW\n.*",
                "sbr", "sbr foo", "sbr reload", "sbr", "join Bo world", "Bo: sbr reload", "Alex: sbr reload", "Alex: sbr on", "tick 1");
    }

    @Test
    public void onShowsTitleOverLinesInFileOrder() throws Exception {
        prints(".*ENABLED.*PLING.*:\nMY SERVER\nWelcome!\n-+\nplay.example\n", "Alex: sbr on", "tick 1");
    }

    @Test
    public void framesAdvancePerDelayAndWrap() throws Exception {
        // Each tick line draws once, so the matches are taken 4, 5, 10 and 20 ticks after on.
        prints(".*:\nMY SERVER\nWelcome!.*:\nMY SERVER\nHave fun!.*> MY SERVER <\nVote daily!.*:\nMY SERVER\nHave fun!.*",
                "Alex: sbr on", "tick 4", "tick 1", "tick 5", "tick 10");
    }

    @Test
    public void offHidesTheSidebar() throws Exception {
        // [^:]* after BASS forbids any later sidebar: drawing.
        prints(".*DISABLED.*BASS[^:]*", "Alex: sbr on", "Alex: sbr off", "tick 1");
        assertTrue(JavaPlugin.getPlugin(Main.class).playerBoards.isEmpty());
    }

    @Test
    public void onNeedsAnActiveWorldPermissionAndAnEnabledBoard() throws Exception {
        edit(config, "enabled_board: true", "enabled_board: false");
        // Only two lines may print, a permission refusal and the reload reply, so Cy in the nether
        // and Alex with the board disabled get no output.
        prints("[^\n]*permission[^\n]*\n[^\n]*reloaded!\n",
                "join Cy nether op", "Cy: sbr on", "join Bo world", "Bo: sbr on", "sbr reload", "Alex: sbr on");
    }

    @Test
    public void updateCheck() throws Exception {
        String[] served = {"2.0"};
        // Port 0 takes a free port, read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/67140", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(served[0].getBytes());
            exchange.close();
        });
        server.start();
        // Switches the check on and points update-url at this server; the appended resource id has
        // to give the /67140 path.
        edit(config, "false\nupdate-url: \"https://downloads.example/version", "true\nupdate-url: \"http://localhost:" + server.getAddress().getPort());
        prints(".*New version available.*", "sbr reload", "join Ann world op");
        served[0] = "1.0";
        prints(".*Plugin is up to date!.*", "join Ann world op");
        server.stop(0);
        // The empty pattern means an unreachable server must print nothing on join.
        prints("", "join Bea world op");
    }
}
