// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    default void sendMessage(String text) {
        System.out.println(getName() + ": " + text);
    }
}
