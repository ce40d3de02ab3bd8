/*
 * Jackson type token capturing ImmutableMap<String, String> for generic deserialization.
 */
package app.video;

import com.fasterxml.jackson.core.type.TypeReference;

import com.google.common.collect.ImmutableMap;

public final class ImmutableStringMapTypeToken extends TypeReference<ImmutableMap<String, String>> {
}
