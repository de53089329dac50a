/*
 * Reads the first line served at update-url plus the resource id and returns true when it differs
 * from the plugin version; a network failure or an empty body throws.
 */
package scoreboard.nekocraftyt.reborn.core;

import java.net.URL;
import java.util.Scanner;

import scoreboard.nekocraftyt.reborn.Main;

public class UpdateChecker {
    private Main plugin;
    private int resourceId;

    public UpdateChecker(Main plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public boolean checkForUpdates() throws Exception {
        try (Scanner scanner = new Scanner(new URL(plugin.getConfig().getString("update-url") + resourceId).openStream())) {
            return !plugin.getDescription().getVersion().equals(scanner.nextLine());
        }
    }
}
