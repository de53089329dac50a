/*
 * Holds one player's own sidebar: a new scoreboard with a single sidebar objective whose title is
 * an animated BoardLine, plus the row BoardLines added later. send shows it, udate steps the title
 * and then each row once, and remove gives the player an empty board and drops them from Main's
 * playerBoards.
 */
package scoreboard.nekocraftyt.reborn;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerBoard {
    private Player player;
    private Scoreboard board;
    private Objective objective;
    private BoardLine title;
    private List<BoardLine> lines = new ArrayList<>();

    public PlayerBoard(Player player, List<String> titleFrames, int delay) {
        this.player = player;
        board = Bukkit.getScoreboardManager().getNewScoreboard();
        objective = board.registerNewObjective("sbr", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        // BoardLine's constructor already sets the first title frame.
        title = new BoardLine(titleFrames, delay, objective::setDisplayName);
    }

    public Scoreboard get() {
        return board;
    }

    public Objective getObjective() {
        return objective;
    }

    public void add(BoardLine line) {
        // Only stored for udate; nothing is drawn from it here.
        lines.add(line);
    }

    public void send() {
        player.setScoreboard(board);
    }

    public void udate() {
        title.update();
        lines.forEach(BoardLine::update);
    }

    public static void remove(Player player) {
        player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
        JavaPlugin.getPlugin(Main.class).playerBoards.remove(player);
    }
}
