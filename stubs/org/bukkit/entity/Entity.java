// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

/**
 * Declares only five of Bukkit's many Entity methods.
 */
public interface Entity {
    void remove();
    Vector getVelocity();
    void setVelocity(Vector velocity);
    int getTicksLived();
    void setTicksLived(int ticks);
}
