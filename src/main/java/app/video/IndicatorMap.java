package app.video;

import java.util.HashMap;

/**
 * Message keys, each with the set of sequences seen under it.
 */
public final class IndicatorMap extends HashMap<String, IntSet> {
}
