// Stand-in for Bukkit's Sound: those in the default config.yml.
package org.bukkit;

public enum Sound { BLOCK_NOTE_BLOCK_PLING, BLOCK_NOTE_BLOCK_BASS }
