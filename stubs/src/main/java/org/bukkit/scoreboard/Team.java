// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
    /**
     * Keeps duplicates, unlike Bukkit's entry set.
     */
    final List<String> entries = new ArrayList<>();
    String prefix = "";

    public void addEntry(String entry) { entries.add(entry); }

    public void setPrefix(String prefix) { this.prefix = prefix; }
}
