package app.video;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Litho's tree props (outside code): values a section hands down to its children. */
public class ModelRegistry {
    private final Map<Class, Object> values = new HashMap<>();

    public Object get(Class key) {
        return values.get(key);
    }
}
