package app.video;

/**
 * Stand-in for the image pipeline's reference to a decoded image; close() releases it.
 */
public final class CloseableReference<T> {
    private T value;

    private CloseableReference(T value) {
        this.value = value;
    }

    public static <T> CloseableReference<T> of(T value) {
        return value == null ? null : new CloseableReference<>(value);
    }

    public synchronized T get() {
        return value;
    }

    public synchronized void close() {
        value = null;
    }

    public static void closeQuietly(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
