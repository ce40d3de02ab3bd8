/*
 * Makes a new empty raw HashMap each time it is called.
 */
package app.video;

import java.util.HashMap;

/** Map factory. */
public final class HashMapFactory {
    public static HashMap create() {
        return new HashMap();
    }
}
