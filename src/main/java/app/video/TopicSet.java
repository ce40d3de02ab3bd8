package app.video;

import java.util.HashSet;

/**
 * Topic names seen in one sync; add returns false for a name already in it.
 */
public final class TopicSet extends HashSet<String> {
}
