/*
 * Jackson type token capturing Map<String, Object> for generic deserialization.
 */
package app.video;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

public final class ObjectMapTypeToken extends TypeReference<Map<String, Object>> {
}
