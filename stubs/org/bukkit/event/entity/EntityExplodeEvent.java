// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;

/**
 * Has no exploding entity, block list or yield, unlike Bukkit's version.
 */
public class EntityExplodeEvent {

    private final Location location;
    private boolean cancelled;

    public EntityExplodeEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
