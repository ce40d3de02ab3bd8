package app.video;

/**
 * Finds where the emoticon (one that EmoticonResolver knows) at an index ends.
 */
public final class EmojiBoundaryFinder {
    public static final EmojiBoundaryFinder finder = new EmojiBoundaryFinder();

    /** The end of the longest emoticon that starts at start (within end), or -1 when there is none. */
    public int findBoundary(CharSequence text, int start, int end) {
        int boundary = -1;
        for (String emoticon : EmoticonResolver.EMOTICONS.keySet()) {
            int stop = start + emoticon.length();
            if (stop <= end && stop > boundary && emoticon.contentEquals(text.subSequence(start, stop))) {
                boundary = stop;
            }
        }
        return boundary;
    }
}
