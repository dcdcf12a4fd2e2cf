/*
 * Starts the plugin: saves and loads the default config, then registers EditMessage for events and
 * ReloadCommand for /wbm.
 */
package ru.fendemex.willblockmessage;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new EditMessage(this), this);
        getCommand("wbm").setExecutor(new ReloadCommand(this));
    }
}
