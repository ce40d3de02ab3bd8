package app.video;

import java.util.List;

/**
 * Empty subclass that fixes the type argument, List of Double, in its class signature.
 */
public final class DoubleListTypeToken extends TypeHolder<List<Double>> {
}
