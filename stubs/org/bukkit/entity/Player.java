// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private String name;
    private boolean playedBefore;
    private String[] permissions;
    public Player(String name, boolean playedBefore, String... permissions) {
        this.name = name;
        this.playedBefore = playedBefore;
        this.permissions = permissions;
    }
    public String getName() {
        return name;
    }
    public boolean hasPlayedBefore() {
        return playedBefore;
    }
    public boolean hasPermission(String permission) {
        return List.of(permissions).contains(permission);
    }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // Prints a chat line instead of showing Bukkit's on-screen title.
        sendMessage(title + " / " + subtitle + " " + fadeIn + " " + stay + " " + fadeOut);
    }
}
