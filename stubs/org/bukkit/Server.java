// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.entity.Monster;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server has no such method and loads plugin jars through its plugin manager; this
     * one reads plugin.yml from the classpath and enables the main class directly.
     */
    public JavaPlugin loadPlugin() throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File("target/server/plugins", description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        World world = new World("world");
        world.spawn(Monster.class);
        world.spawn(Projectile.class);
        System.out.println(world.getEntities());
        for (Object event : new Object[] {new WorldLoadEvent(world), new ChunkLoadEvent(new Chunk(world)), new EntityExplodeEvent(new Location(world))}) {
            server.getPluginManager().callEvent(event);
            System.out.println(event.getClass().getSimpleName() + ": " + world.getEntities());
        }
    }
}
