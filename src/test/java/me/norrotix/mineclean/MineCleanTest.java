/*
 * Runs the plugin against the stub server. Before each test the plugin is loaded from plugin.yml
 * and enabled. Each test then spawns proxy entities in world w, fires events through the stub
 * plugin manager and checks which entities remain.
 */
package me.norrotix.mineclean;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.EnumSet;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.world.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;
import org.junit.*;

public class MineCleanTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty world.
     */
    private final World world = new World("w");
    private PluginManager server;
    private MineClean plugin;

    @Before
    public void load() throws Exception {
        Server host = new Server();
        plugin = (MineClean) host.loadPlugin();
        server = host.getPluginManager();
    }

    /**
     * An item's age decides whether it is removed: more than 1200 ticks is old enough, while 10 or
     * 1200 is not.
     */
    private Item item(int ticks) {
        Item item = world.spawn(Item.class);
        item.setTicksLived(ticks);
        return item;
    }

    @Test
    public void worldLoad() throws Exception {
        item(1201);
        Object kept = Arrays.asList(item(10));
        world.spawn(Monster.class);
        server.callEvent(new WorldLoadEvent(world));
        // Firing the event a second time checks that a repeated load still passes, since the stub
        // manager throws when a permission name is added twice.
        server.callEvent(new WorldLoadEvent(world));
        assertEquals(kept, world.getEntities());
        assertNotNull(server.getPermission("mineclean.world.w"));
    }

    @Test
    public void explosionOverload() throws Exception {
        // With a total of 3, two entities leave the explosion alone, but a third cancels it and
        // clears everything except the painting.
        plugin.clean_on_overload_total = 3;
        Painting painting = world.spawn(Painting.class);
        world.spawn(Monster.class);
        EntityExplodeEvent event = new EntityExplodeEvent(new Location(world));
        server.callEvent(event);
        assertFalse(event.isCancelled());
        world.spawn(Monster.class);
        server.callEvent(event);
        assertTrue(event.isCancelled());
        assertEquals(Arrays.asList(painting), world.getEntities());
    }

    @Test
    public void chunkLoad() throws Exception {
        Projectile moving = world.spawn(Projectile.class);
        moving.setShooter(moving);
        moving.setVelocity(new Vector(0, -1, 0));
        // The moving projectile with a shooter and the 1200-tick item stay. A shot projectile at
        // rest, a moving projectile with no shooter and the older item are removed.
        Object kept = Arrays.asList(moving, item(1200));
        world.spawn(Projectile.class).setShooter(moving);
        world.spawn(Projectile.class).setVelocity(new Vector(1, 0, 0));
        item(1201);
        server.callEvent(new ChunkLoadEvent(new Chunk(world)));
        assertEquals(kept, world.getEntities());
    }

    @Test
    public void cleanerCheck() {
        Tameable pet = world.spawn(Tameable.class);
        pet.setTamed(true);
        // A player is never selected, even with FORCE.
        assertFalse(plugin.cleanerCheck(world.spawn(Player.class), EnumSet.of(Selecter.FORCE)));
        assertTrue(plugin.cleanerCheck(pet, EnumSet.of(Selecter.MONSTER, Selecter.PET)));
        assertFalse(plugin.cleanerCheck(pet, EnumSet.of(Selecter.ANIMAL)));
    }

    @Test
    public void selecterGet() {
        assertEquals(Selecter.WATERMOB, Selecter.get("waterMob"));
        assertEquals(Selecter.HELP, Selecter.get(null));
    }
}
