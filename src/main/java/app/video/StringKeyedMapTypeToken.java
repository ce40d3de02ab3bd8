package app.video;

import java.util.Map;

/**
 * Same type argument as ObjectMapTypeToken and StringObjectMapTypeToken: Map of String to Object.
 */
public final class StringKeyedMapTypeToken extends TypeHolder<Map<String, Object>> {
}
