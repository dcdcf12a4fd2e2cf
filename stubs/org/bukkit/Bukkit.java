// Stand-in for the Bukkit API.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Listener;

public class Bukkit {
    private static Bukkit manager = new Bukkit();
    private List<Listener> listeners = new ArrayList<>();
    public static Bukkit getPluginManager() {
        return manager;
    }
    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Any public method taking just this event runs; Bukkit requires @EventHandler.
                if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
