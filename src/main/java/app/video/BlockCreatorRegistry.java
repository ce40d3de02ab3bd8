/*
 * Indexes each BlockCreator in the given set by its view type, so every type maps to exactly one
 * creator.
 */
package app.video;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BlockCreatorRegistry
{
    public final Map creators;
    
    public BlockCreatorRegistry(final Set set) {
        this.creators = new HashMap();
        for (final BlockCreator blockCreator : (Set<BlockCreator>) set) {
            final int blockType = blockCreator.getViewType();
            // A second creator reporting a type already seen rejects the whole set with
            // IllegalArgumentException.
            if (this.creators.containsKey(blockType)) {
                throw new IllegalArgumentException("Found block type conflict. value:" + blockType + ", creator:" + blockCreator);
            }
            this.creators.put(blockType, blockCreator);
        }
    }
}
