/*
 * Reads settings from config.yml when enabled, registers a GlobalListener built with this plugin,
 * and decides for each entity whether a set of Selecter flags marks it for removal. The public
 * setting fields are filled in onEnable and can be changed afterwards.
 */
package me.norrotix.mineclean;

import java.util.EnumMap;
import java.util.Set;

import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Golem;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Vehicle;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WaterMob;
import org.bukkit.plugin.java.JavaPlugin;

public class MineClean extends JavaPlugin {

    private boolean debug;
    public boolean clean_on_load;
    public String clean_on_load_Selecters;
    public boolean clean_on_overload;
    public int clean_on_overload_total;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when none exists; each get below falls back to its
        // second argument when a key is missing.
        saveDefaultConfig();
        debug = getConfig().getBoolean("debug", false);
        clean_on_load = getConfig().getBoolean("clean_on_load", true);
        clean_on_load_Selecters = getConfig().getString("clean_on_load_selecters", "!monster !item");
        clean_on_overload = getConfig().getBoolean("clean_on_overload", true);
        clean_on_overload_total = getConfig().getInt("clean_on_overload_total", 2000);
        getServer().getPluginManager().registerEvents(new GlobalListener(this), this);
    }

    public void log(String message) {
        getLogger().info(message);
    }

    public void debug(String message) {
        if (debug) {
            log(message);
        }
    }

    public boolean cleanerCheck(Entity e, Set<Selecter> flags) {
        // A tamed animal counts as PET rather than ANIMAL, and it is kept by default.
        boolean pet = e instanceof Tameable && ((Tameable) e).isTamed();
        EnumMap<Selecter, Boolean> matches = new EnumMap<>(Selecter.class);
        matches.put(Selecter.VEHICLE, e instanceof Vehicle);
        matches.put(Selecter.PAINTING, e instanceof Painting);
        matches.put(Selecter.MONSTER, e instanceof Monster);
        matches.put(Selecter.ANIMAL, e instanceof Animals && !pet);
        matches.put(Selecter.WATERMOB, e instanceof WaterMob);
        matches.put(Selecter.GOLEM, e instanceof Golem);
        matches.put(Selecter.PET, pet);
        matches.put(Selecter.VILLAGER, e instanceof Villager);
        // An item matches only after more than 1200 ticks, which is one minute at 20 ticks a
        // second.
        matches.put(Selecter.ITEM, e instanceof Item && e.getTicksLived() > 20 * 60);
        boolean kept = e instanceof Painting || e instanceof Vehicle || e instanceof Golem || e instanceof Villager || pet;
        // Removing keys through the key set also drops them from the map, so only the requested
        // type selecters are left.
        matches.keySet().retainAll(flags);
        // Players never match, and FORCE matches everything else. With no requested type selecter,
        // anything not kept matches. Otherwise any true entry is enough, so a pet gives true for
        // {MONSTER, PET} and false for {ANIMAL}.
        return !(e instanceof Player) && (flags.contains(Selecter.FORCE) || (matches.isEmpty() ? !kept : matches.containsValue(true)));
    }
}
