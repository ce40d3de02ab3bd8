package app.video;

import java.util.function.Consumer;

/**
 * Stand-in for the image pipeline's reference to a decoded image; close() releases it.
 */
public final class CloseableReference<T> {
    private T value;
    private final Consumer<T> releaser;

    private CloseableReference(T value, Consumer<T> releaser) {
        this.value = value;
        this.releaser = releaser;
    }

    public static <T> CloseableReference<T> of(T value) {
        return of(value, null);
    }

    /** The releaser gets the value when the reference is closed. */
    public static <T> CloseableReference<T> of(T value, Consumer<T> releaser) {
        return value == null ? null : new CloseableReference<>(value, releaser);
    }

    public synchronized boolean isValid() {
        return value != null;
    }

    public synchronized T get() {
        return value;
    }

    public synchronized void close() {
        if (value != null && releaser != null) {
            releaser.accept(value);
        }
        value = null;
    }

    public static void closeQuietly(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
