// Stand-in for Bukkit's FileConfiguration, over SnakeYAML's maps.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    private final Map<String, Object> map;

    public FileConfiguration(Map<String, Object> map) { this.map = map; }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }

    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map section ? new FileConfiguration(section) : null;
    }

    /**
     * deep is ignored; Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
