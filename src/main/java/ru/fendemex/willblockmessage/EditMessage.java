/*
 * Sets a player's join and quit broadcast messages and shows a title on join, with all text taken
 * from the plugin configuration. Each handler reads the config at event time, replaces %player%
 * with the player's name, then converts & colour codes. First-time players get their own message
 * and title, while returning players get the regular ones. All join titles share the same fade-in,
 * stay and fade-out timings.
 */
package ru.fendemex.willblockmessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EditMessage implements Listener {
    private Main plugin;
    /**
     * Turns codes such as &a into the section-sign colour codes that Minecraft renders.
     */
    private static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
    public EditMessage(Main plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // Both title variants are built before the branch, so all four config strings are read on
        // every join.
        String title = color(plugin.getConfig().getString("title.title-join").replace("%player%", p.getName()));
        String subtitle = color(plugin.getConfig().getString("subtitle.subtitle-join").replace("%player%", p.getName()));
        String titlef = color(plugin.getConfig().getString("title.title-first-join").replace("%player%", p.getName()));
        String subtitlef = color(plugin.getConfig().getString("subtitle.subtitle-first-join").replace("%player%", p.getName()));
        // Bukkit's sendTitle takes these three timings in ticks.
        Integer fadeIn = plugin.getConfig().getInt("technical-parameters.i1-title-join");
        Integer stay = plugin.getConfig().getInt("technical-parameters.i2-title-join");
        Integer fadeOut = plugin.getConfig().getInt("technical-parameters.i3-title-join");
        // hasPlayedBefore is false only on a player's first join; the return keeps the regular
        // message and title from replacing the first-join ones.
        if (!p.hasPlayedBefore()) {
            event.setJoinMessage(color(plugin.getConfig().getString("message.first-join").replace("%player%", p.getName())));
            p.sendTitle(titlef,subtitlef, fadeIn, stay, fadeOut);
            return;
        }
        event.setJoinMessage(color(plugin.getConfig().getString("message.join").replace("%player%", p.getName())));
        p.sendTitle(title,subtitle, fadeIn, stay, fadeOut);
    }
    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player p = event.getPlayer();
        // Replaces the server's default quit broadcast with the configured text.
        event.setQuitMessage(color(plugin.getConfig().getString("message.quit").replace("%player%", p.getName())));
    }
}
