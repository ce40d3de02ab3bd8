package app.video;

import android.content.Context;

/**
 * Base of the scope managers: the context, error reporter and clock they work with.
 */
public abstract class ScopedSingletonBase {
    protected final Context context;
    protected final ErrorReporter3 reporter;
    protected final Clock2 clock;

    protected ScopedSingletonBase(Context context, ErrorReporter3 reporter, Clock2 clock) {
        this.context = context;
        this.reporter = reporter;
        this.clock = clock;
    }
}
