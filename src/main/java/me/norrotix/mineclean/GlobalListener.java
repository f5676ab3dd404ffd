/*
 * Reacts to world, explosion and chunk events to register per-world permissions and remove
 * entities. When a world loads, it registers a permission for that world. If load cleaning is
 * enabled, it also turns the configured flag string into a set of Selecter values and removes each
 * entity that the plugin's cleanerCheck accepts. An explosion in a world whose entity count
 * reaches the configured total triggers a full clean, guarded by the overloaded flag that is
 * shared across calls. Chunk loads drop idle projectiles and old dropped items.
 */
package me.norrotix.mineclean;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;

public class GlobalListener implements Listener {

    /**
     * Owning plugin; it supplies the configuration fields, cleanerCheck, and the log and debug
     * outputs.
     */
    private MineClean plugin;
    /**
     * True only while an overload clean is running; worldExplosion cancels any explosion it
     * handles in that window instead of starting another clean.
     */
    private boolean overloaded = false;

    public GlobalListener(MineClean instance) {
        plugin = instance;
    }

    @EventHandler(priority = EventPriority.LOW)
    void worldLoad(WorldLoadEvent event) {
        /* Permissions */
        Permission perm = new Permission("mineclean.world." + event.getWorld().getName());
        perm.setDescription("Позволяет пользователю производить чистке мира: " + event.getWorld().getName());
        perm.setDefault(PermissionDefault.OP);
        perm.addParent("mineclean.world.*", true);
        // Registered only when absent, so a world loading again with the same name does not
        // register a second permission of that name.
        if (plugin.getServer().getPluginManager().getPermission(perm.getName()) == null) {
            plugin.getServer().getPluginManager().addPermission(perm);
        }

        /* World load cleaner */
        if (!plugin.clean_on_load) {
            return;
        }
        Set<Selecter> flags = EnumSet.noneOf(Selecter.class);
        // Tokens are split on single spaces and must match exactly, including the leading '!';
        // unknown tokens are ignored. For example, "!monster !item" yields {MONSTER, ITEM}, and
        // "!paint" maps to PAINTING.
        for (String flag : plugin.clean_on_load_Selecters.split(" ")) {
            if (flag.equals("!force")) {
                flags.add(Selecter.FORCE);
            }
            if (flag.equals("!vehicle")) {
                flags.add(Selecter.VEHICLE);
            }
            if (flag.equals("!paint")) {
                flags.add(Selecter.PAINTING);
            }
            if (flag.equals("!monster")) {
                flags.add(Selecter.MONSTER);
            }
            if (flag.equals("!animal")) {
                flags.add(Selecter.ANIMAL);
            }
            if (flag.equals("!watermob")) {
                flags.add(Selecter.WATERMOB);
            }
            if (flag.equals("!golem")) {
                flags.add(Selecter.GOLEM);
            }
            if (flag.equals("!pet")) {
                flags.add(Selecter.PET);
            }
            if (flag.equals("!villager")) {
                flags.add(Selecter.VILLAGER);
            }
            if (flag.equals("!item")) {
                flags.add(Selecter.ITEM);
            }
        }
        int cleaned = 0;
        for (Iterator<Entity> iterator = event.getWorld().getEntities().iterator(); iterator.hasNext();) {
            Entity e = iterator.next();
            if (plugin.cleanerCheck(e, flags)) {
                iterator.remove();
                e.remove();
                cleaned++;
            }
        }
        plugin.log("Очищено " + cleaned + " объект из " + event.getWorld().getName());
    }

    @EventHandler
    void worldExplosion(EntityExplodeEvent event) {
        if (overloaded) {
            event.setCancelled(true);
            return;
        }
        /* Overload check */
        Set<Selecter> Selecters = EnumSet.noneOf(Selecter.class);
        // Both conditions must hold: the world's entity count must reach clean_on_overload_total,
        // and the option must be enabled. The explosion that triggers the clean is cancelled as
        // well.
        if (event.getLocation().getWorld().getEntities().size() >= plugin.clean_on_overload_total && plugin.clean_on_overload) {
            event.setCancelled(true);
            overloaded = true;
            plugin.log("Обнаружен масштабный взрыв. Автоматическая чистка мира!");
            int cleaned = 0;
            for (Iterator<Entity> iterator = event.getLocation().getWorld().getEntities().iterator(); iterator.hasNext();) {
                Entity e = iterator.next();
                // The selector set here is always empty, so what gets removed rests wholly on how
                // cleanerCheck treats an empty set.
                if (plugin.cleanerCheck(e, Selecters)) {
                    iterator.remove();
                    e.remove();
                    cleaned++;
                }
            }
            plugin.log("Очищено " + cleaned + " объектов из " + event.getLocation().getWorld().getName());
            // Reset after the loop so that later explosions are checked normally again.
            overloaded = false;
        }
    }

    @EventHandler
    void chunkLoad(ChunkLoadEvent event) {
        int cleaned = 0;

        for (Entity e : event.getChunk().getEntities()) {
            // A projectile counts as stale when it has no shooter or its velocity is exactly zero.
            if (e instanceof Projectile && (((Projectile) e).getShooter() == null || e.getVelocity().length() == 0.0d)) {
                e.remove();
                cleaned++;
            }
            // 20 * 60 ticks is one minute at 20 ticks per second, so only items that have existed
            // longer than 1200 ticks are removed.
            if (e instanceof Item && e.getTicksLived() > 20 * 60) {
                e.remove();
                cleaned++;
            }
        }

        // Logs through debug only when something was removed, so chunk loads that remove nothing
        // stay silent.
        if (cleaned > 0) {
            plugin.debug("Очищено " + cleaned + " объектов из '" + event.getChunk().getWorld().getName() + "'");
        }
    }
}
