// Bukkit stand-in.
package org.bukkit.util;

public class Vector {

    /**
     * Keeps only the length and drops Bukkit's x, y and z.
     */
    private final double length;

    public Vector(double x, double y, double z) {
        length = Math.sqrt(x * x + y * y + z * z);
    }

    public double length() {
        return length;
    }
}
