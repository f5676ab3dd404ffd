// Bukkit stand-in.
package org.bukkit.entity;

public interface Golem extends Entity {
}
