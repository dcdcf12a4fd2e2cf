/*
 * Handles the wbm command, which reloads the plugin configuration when a permitted player runs
 * "wbm reload". Checks run in order: command name, then whether the sender is a player, then
 * permission, then the arguments. Each failed check sends the sender a configured message and
 * returns false. On success, the config is reloaded, a confirmation is sent, and a title is shown.
 */
package ru.fendemex.willblockmessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor{
    private Main plugin;
    private static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
    public ReloadCommand(Main plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The title text and timings are read here, before reloadConfig, so the title shown after
        // a reload uses the values from the previous config.
        String title = color(plugin.getConfig().getString("title.title-wbm-reload"));
        String subtitle = color(plugin.getConfig().getString("subtitle.subtitle-wbm-reload"));
        Integer fadeIn = plugin.getConfig().getInt("technical-parameters.i4-title-wbm-reload");
        Integer stay = plugin.getConfig().getInt("technical-parameters.i5-title-wbm-reload");
        Integer fadeOut = plugin.getConfig().getInt("technical-parameters.i6-title-wbm-reload");
        if (cmd.getName().equalsIgnoreCase("wbm")) {
            // Console and other non-player senders get the only-player message, with %player% set
            // to the sender's name.
            if (!(sender instanceof Player)) {
                sender.sendMessage(color(plugin.getConfig().getString("more-sms.only-player").replace("%player%", sender.getName())));
                return false;
            }
            Player p = (Player) sender;
            // Either wbm.reload or wbm.admin is enough.
            if (p.hasPermission("wbm.reload") || p.hasPermission("wbm.admin")) {
                // Accepts exactly one argument, matched case-insensitively, so "wbm RELOAD" works
                // but "wbm" or "wbm reload x" is rejected.
                if (args.length != 1 || !args[0].toLowerCase().equals("reload")) {
                    p.sendMessage(color(plugin.getConfig().getString("message.args-limit-reload").replace("%player%", p.getName())));    
                    return false;
                }
                plugin.reloadConfig();
                // This message is read after the reload, so edits to it show up immediately.
                p.sendMessage(color(plugin.getConfig().getString("message.reload").replace("%player%", p.getName())));
                p.sendTitle(title,subtitle, fadeIn, stay, fadeOut);
            } else {
                p.sendMessage(color(plugin.getConfig().getString("more-sms.no-permission").replace("%player%", p.getName())));
                return false;
            } 
        }
        // Also reached for any command name other than wbm, which then returns true without doing
        // anything.
        return true;
    }
}
