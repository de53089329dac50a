package scoreboard.nekocraftyt.reborn;

import java.util.List;
import java.util.function.Consumer;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

// A line's or a title's frames: each shows for delay runs, then the next, wrapping round.
public class BoardLine {
    private List<String> frames;
    private int delay;
    private Consumer<String> show;
    private int frame;
    private int runs;

    public BoardLine(Player player, Team team, List<String> frames, int delay) {
        this(frames, delay, team::setPrefix);
    }

    BoardLine(List<String> frames, int delay, Consumer<String> show) {
        this.frames = frames;
        this.delay = delay;
        this.show = show;
        show.accept(ChatColor.translateAlternateColorCodes('&', frames.get(0)));
    }

    public void update() {
        if (++runs >= delay) {
            runs = 0;
            frame = (frame + 1) % frames.size();
            show.accept(ChatColor.translateAlternateColorCodes('&', frames.get(frame)));
        }
    }
}
