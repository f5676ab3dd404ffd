// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class World {

    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /**
     * Unlike Bukkit, which needs a location, this takes only a type and returns a proxy whose
     * setters store values for its getters to read back.
     */
    public <T extends Entity> T spawn(Class<T> type) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Velocity", new Vector(0, 0, 0));
        T entity = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("remove")) {
                entities.remove(proxy);
            } else if (name.equals("equals")) {
                return proxy == args[0];
            } else if (name.equals("toString")) {
                return type.getSimpleName();
            } else if (args != null) {
                properties.put(name.substring(3), args[0]);
            } else {
                return properties.get(name.replaceFirst("^(get|is)", ""));
            }
            return null;
        }));
        entities.add(entity);
        return entity;
    }
}
