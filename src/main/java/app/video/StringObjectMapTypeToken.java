/*
 * Jackson type token capturing Map<String, Object>, the same type as ObjectMapTypeToken.
 */
package app.video;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

public final class StringObjectMapTypeToken extends TypeReference<Map<String, Object>> {
}
