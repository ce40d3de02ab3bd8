package app.video;

/** Looks through a throwable's chain of causes. */
public final class ThrowableHelper {
    private ThrowableHelper() {
    }

    /** The throwable itself or the first of its causes that is a type, or null when none is. */
    public static Throwable findCause(Throwable throwable, Class type) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return t;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return null;
    }
}
