package app.video;

import java.util.HashSet;

/**
 * A set of ints; add returns false for one already in it.
 */
public final class IntSet extends HashSet<Integer> {
}
