package app.video;

import java.util.HashMap;

/**
 * Empty subclass that fixes the type argument, HashMap of Integer to Double, in its class
 * signature.
 */
public final class IntegerDoubleHashMapTypeToken extends TypeHolder<HashMap<Integer, Double>> {
}
