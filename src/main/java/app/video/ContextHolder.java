/*
 * Event carrying an Android Context.
 */
package app.video;

import android.content.Context;

public final class ContextHolder implements Event {
    public final Context context;

    public ContextHolder(Context context2) {
        this.context = context2;
    }
}
