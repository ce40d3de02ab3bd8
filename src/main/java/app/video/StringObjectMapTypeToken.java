package app.video;

import java.util.Map;

/**
 * Same type argument as ObjectMapTypeToken and StringKeyedMapTypeToken: Map of String to Object.
 */
public final class StringObjectMapTypeToken extends TypeHolder<Map<String, Object>> {
}
