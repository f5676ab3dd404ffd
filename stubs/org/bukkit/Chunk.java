// Bukkit stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

public class Chunk {

    private final World world;

    public Chunk(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Returns every entity in the world, unlike Bukkit, which returns only the entities in this
     * chunk.
     */
    public List<Entity> getEntities() {
        return world.getEntities();
    }
}
