// Stand-in for Bukkit's Player: an operator has every permission.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name;
    private final Bukkit.World world;
    private final boolean op;
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name, Bukkit.World world, boolean op) {
        this.name = name; this.world = world; this.op = op;
    }

    public String getName() { return name; }
    public Bukkit.World getWorld() { return world; }
    public Bukkit.World getLocation() { return world; }
    public boolean isOp() { return op; }
    /**
     * Non-operators get none, even permissions Bukkit grants by default.
     */
    public boolean hasPermission(String permission) { return op; }
    public Player getPlayer() { return this; }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    /**
     * Prints the sound instead of playing it.
     */
    public void playSound(Bukkit.World location, Sound sound, float volume, float pitch) { sendMessage(sound + " " + volume + " " + pitch); }
}
