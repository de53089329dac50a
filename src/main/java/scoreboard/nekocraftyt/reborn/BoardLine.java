/*
 * Cycles text frames through one scoreboard slot, passing each frame, with & colour codes
 * translated, to a consumer such as a team prefix or an objective title.
 */
package scoreboard.nekocraftyt.reborn;

import java.util.List;
import java.util.function.Consumer;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class BoardLine {
    private List<String> frames;
    private int delay;
    private Consumer<String> show;
    private int runs;

    public BoardLine(Player player, Team team, List<String> frames, int delay) {
        this(frames, delay, team::setPrefix);
    }

    BoardLine(List<String> frames, int delay, Consumer<String> show) {
        this.frames = frames;
        this.delay = delay;
        this.show = show;
        // Shows the first frame at once, leaving runs at 1.
        update();
    }

    // Each frame shows for delay runs, then the next, wrapping round.
    public void update() {
        // With delay 5 and three frames, runs 0–4 show frame 0, 5–9 frame 1, 10–14 frame 2 and 15
        // frame 0 again; a delay below 1 counts as 1.
        show.accept(ChatColor.translateAlternateColorCodes('&', frames.get(runs++ / Math.max(delay, 1) % frames.size())));
    }
}
