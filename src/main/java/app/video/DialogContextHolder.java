/*
 * Resolves an Android Context from the injector once, at construction, and keeps it.
 */
package app.video;

import android.content.Context;

public final class DialogContextHolder {
    public final Context context;

    public DialogContextHolder(InjectorContext ic) {
        this.context = ContextProvider.getContext(ic);
    }
}
