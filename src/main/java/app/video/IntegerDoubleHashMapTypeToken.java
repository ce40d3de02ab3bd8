/*
 * Jackson type token capturing HashMap<Integer, Double> for generic deserialization.
 */
package app.video;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

public final class IntegerDoubleHashMapTypeToken extends TypeReference<HashMap<Integer, Double>> {
}
