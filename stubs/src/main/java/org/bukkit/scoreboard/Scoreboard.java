// Stand-in for Bukkit's Scoreboard: toString() draws the sidebar, colour codes left out.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
    private final List<Team> teams = new ArrayList<>();
    Objective sidebar;

    /**
     * The name is ignored and repeats are allowed; Bukkit rejects a taken name.
     */
    public Team registerNewTeam(String name) { teams.add(new Team()); return teams.get(teams.size() - 1); }

    public Objective registerNewObjective(String name, String criteria) { return new Objective(this); }

    @Override
    public String toString() {
        if (sidebar == null) return "";
        StringBuilder drawing = new StringBuilder(sidebar.displayName);
        for (String entry : sidebar.scores.values()) {
            drawing.append('\n');
            for (Team team : teams) if (team.entries.contains(entry)) drawing.append(team.prefix);
            drawing.append(entry);
        }
        return drawing.toString().replaceAll("\u00a7.", "");
    }
}
