// Bukkit stand-in.
package org.bukkit.permissions;

public class Permission {

    private final String name;

    public Permission(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * These three methods do nothing here, while Bukkit stores the description, the default and
     * the parent link.
     */
    public void setDescription(String description) {
    }

    public void setDefault(PermissionDefault value) {
    }

    public void addParent(String parent, boolean value) {
    }
}
