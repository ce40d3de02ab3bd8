/*
 * Jackson type token capturing List<Double> for generic deserialization.
 */
package app.video;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class DoubleListTypeToken extends TypeReference<List<Double>> {
}
