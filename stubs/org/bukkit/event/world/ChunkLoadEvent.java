// Bukkit stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;

/**
 * Lacks Bukkit's isNewChunk.
 */
public class ChunkLoadEvent {

    private final Chunk chunk;

    public ChunkLoadEvent(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
