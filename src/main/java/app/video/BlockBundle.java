/*
 * Holds a named, growable list of block models and an initially empty Bundle for extra values;
 * callers add to blocks directly and read entries back by position.
 */
package app.video;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BlockBundle
{
    public final List blocks;
    public final Bundle extras;
    public final String name;
    
    public BlockBundle(final String name) {
        this.blocks = new ArrayList();
        this.name = name;
        this.extras = new Bundle();
    }
    
    /**
     * Out-of-range positions return null instead of throwing, e.g. index 3 or -1 on a two-element
     * list.
     */
    public final BlockModel getBlock(final int n) {
        if (n >= 0 && n < this.blocks.size()) {
            return (BlockModel) this.blocks.get(n);
        }
        return null;
    }
}
