// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

    /**
     * A value that is not a Boolean throws here, while Bukkit returns the default.
     */
    public boolean getBoolean(String path, boolean def) {
        return (Boolean) getOrDefault(path, def);
    }

    public int getInt(String path, int def) {
        return (Integer) getOrDefault(path, def);
    }

    public String getString(String path, String def) {
        return (String) getOrDefault(path, def);
    }
}
