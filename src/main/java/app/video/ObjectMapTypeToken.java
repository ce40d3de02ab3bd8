package app.video;

import java.util.Map;

/**
 * Empty subclass that fixes the type argument, Map of String to Object, in its class signature.
 */
public final class ObjectMapTypeToken extends TypeHolder<Map<String, Object>> {
}
