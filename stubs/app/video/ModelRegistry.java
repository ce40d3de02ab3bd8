package app.video;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Litho's tree props (outside code): values a section hands down to its children.
 * No section in this build hands any down, so get gives null. */
public class ModelRegistry {
    private final Map<Class, Object> values = new HashMap<>();

    public Object get(Class key) {
        return values.get(key);
    }
}
