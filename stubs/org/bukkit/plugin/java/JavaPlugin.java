// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    /**
     * Bukkit uses the plugin's own data folder instead.
     */
    private File file = new File("plugins/config.yml");
    private Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;
    public abstract void onEnable();
    public Command getCommand(String name) {
        // Creates any name; Bukkit returns null unless plugin.yml declares it.
        return commands.computeIfAbsent(name, Command::new);
    }
    public void saveDefaultConfig() {
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        reloadConfig();
    }
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }
    public FileConfiguration getConfig() {
        return config;
    }
}
