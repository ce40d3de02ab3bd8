package app.video;

import android.content.Context;

/**
 * The context an action handler runs in: the Android context of the screen it acts on.
 */
public final class ActionContext {
    public final Context androidContext;

    public ActionContext(Context androidContext) {
        this.androidContext = androidContext;
    }
}
