package app.video;

import android.content.Context;

/**
 * Captures the Context from the injector once, when constructed.
 */
public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(InjectorContext ic) {
        this.context = ContextProvider.getContext(ic);
    }
}
