/*
 * Turns a drawable name or numeric string into an Android resource id. One process-wide instance
 * caches each normalized name's id, so getIdentifier runs once per name.
 */
package app.video;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class DrawableResolver {
    private static volatile DrawableResolver instance = null;
    public Map<String, Integer> idCache = new HashMap();

    private DrawableResolver() {
    }

    public static DrawableResolver getInstance() {
        // The volatile field lets this unlocked read see a fully built instance. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DrawableResolver.class) {
                if (instance == null) {
                    instance = new DrawableResolver();
                }
            }
        }
        return instance;
    }

    public final int getDrawableId(Context context, String str) {
        if (str == null || str.isEmpty()) {
            return 0;
        }
        str = str.toLowerCase().replace("-", "_");
        try {
            // Normalizing happens before parsing, so "12" returns 12, but "-12" becomes "_12",
            // fails to parse and goes on to the name lookup.
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            synchronized (this) {
                if (this.idCache.containsKey(str)) {
                    int intValue = ((Integer) this.idCache.get(str)).intValue();
                    return intValue;
                }
                // getIdentifier returns 0 for an unknown name, and that 0 is cached too, so a
                // missing drawable is never looked up again.
                int identifier = context.getResources().getIdentifier(str, "drawable", context.getPackageName());
                this.idCache.put(str, Integer.valueOf(identifier));
                return identifier;
            }
        }
    }
}
