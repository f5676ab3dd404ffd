// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {

    private final Map<String, Permission> permissions = new HashMap<>();
    private final Map<Method, Listener> handlers = new HashMap<>();

    public Permission getPermission(String name) {
        return permissions.get(name);
    }

    public void addPermission(Permission perm) {
        if (permissions.putIfAbsent(perm.getName(), perm) != null) {
            throw new IllegalArgumentException(perm.getName());
        }
    }

    public void registerEvents(Listener listener, Object plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.put(method, listener);
            }
        }
    }

    /**
     * Calls handlers in hash-map order, ignores priority and lets handler exceptions escape,
     * whereas Bukkit orders handlers by priority and logs their exceptions.
     */
    public void callEvent(Object event) throws Exception {
        for (Method method : handlers.keySet()) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handlers.get(method), event);
            }
        }
    }
}
