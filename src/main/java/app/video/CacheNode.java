/*
 * One path segment in the cache's key tree, with parent and child links.
 */
package app.video;

import java.util.HashMap;

public final class CacheNode {
    public ConfigKey key;
    public HashMap children = new HashMap();
    public CacheNode parent;
    public String name;
}
