// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> map) { super(map); }

    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // Bad YAML throws here, unlike Bukkit, which logs it instead.
            return new YamlConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }
}
