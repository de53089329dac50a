// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
    LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    @Override
    public String toString() { return "\u00a7" + "0123456789abcdefklmnor".charAt(ordinal()); }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, the code letter after the section sign is not lowercased.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
