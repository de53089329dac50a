// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
    private final Scoreboard scoreboard;
    final Map<Integer, String> scores = new TreeMap<>(Comparator.reverseOrder());
    String displayName;

    public interface Score { void setScore(int score); }

    Objective(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void setDisplaySlot(DisplaySlot slot) { scoreboard.sidebar = this; }

    /**
     * Keyed by score: an equal score replaces the earlier entry, unlike Bukkit.
     */
    public Score getScore(String entry) { return score -> scores.put(score, entry); }
}
