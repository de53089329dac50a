// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private static JavaPlugin instance;
    private FileConfiguration config;

    public record Description(String getVersion) {}

    protected JavaPlugin() { instance = this; }

    /**
     * Casts the last constructed plugin instead of looking up type as Bukkit does.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(instance); }

    public void onEnable() {}
    public File getDataFolder() { return new File("plugins", Bukkit.description.getString("name")); }
    public Description getDescription() { return new Description(Bukkit.description.getString("version")); }
    public Logger getLogger() { return Logger.getLogger(Bukkit.description.getString("name")); }
    public Command getCommand(String name) { return Bukkit.commands.computeIfAbsent(name, key -> new Command()); }

    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }

    // An existing file is kept.
    public void saveResource(String name, boolean replace) {
        getDataFolder().mkdirs();
        try {
            // replace is ignored, so true does not overwrite as Bukkit would.
            Files.copy(getClass().getResourceAsStream("/" + name), new File(getDataFolder(), name).toPath());
        } catch (IOException exists) {
        }
    }
}
