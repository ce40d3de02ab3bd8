/*
 * Immutable set of start and end values for a single window and a batch window.
 */
package app.video;

public final class WindowConfig {
    public final long singleStart;
    public final long singleEnd;
    public final long batchStart;
    public final long batchEnd;

    public WindowConfig(long singleStart, long singleEnd, long batchStart, long batchEnd) {
        this.singleStart = singleStart;
        this.singleEnd = singleEnd;
        this.batchStart = batchStart;
        this.batchEnd = batchEnd;
    }

    @Override
    public final String toString() {
        // For example, values 1, 2, 3 and 4 render as {single=(1,2), batch=(3,4)}.
        return "{single=(" + singleStart + "," + singleEnd + "), batch=(" + batchStart + "," + batchEnd + ")}";
    }
}
