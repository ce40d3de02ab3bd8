package app.video;

import java.util.HashMap;

/** Map factory. */
public final class MapBuilder3 {
    public static HashMap create() {
        return new HashMap();
    }
}
