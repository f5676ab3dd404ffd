// Bukkit stand-in.
package org.bukkit.entity;

public interface Tameable extends Animals {
    boolean isTamed();
    void setTamed(boolean tamed);
}
