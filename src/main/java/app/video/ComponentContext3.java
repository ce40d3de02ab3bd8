package app.video;

import android.content.Context;

/**
 * The context an action handler runs in: the Android context of the screen it acts on.
 */
public final class ComponentContext3 {
    public final Context androidContext;

    public ComponentContext3(Context androidContext) {
        this.androidContext = androidContext;
    }
}
