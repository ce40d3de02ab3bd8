package app.video;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the context of a type (an activity, a service...) that a context wraps.
 */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The context itself or the first base context down its wrappers that is a type, else null. */
    public static <T> T findContextOfType(Context context, Class<T> type) {
        while (context != null) {
            if (type.isInstance(context)) {
                return type.cast(context);
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
