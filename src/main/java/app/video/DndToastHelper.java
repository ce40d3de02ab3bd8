package app.video;

import android.content.Context;
import android.content.res.Resources;

/** What the do-not-disturb screens toast with (service 24765): the toaster and the app's strings. */
public class DndToastHelper {
    public final Toaster toastBus;
    public final Resources resources;

    public DndToastHelper(Context context) {
        this.toastBus = new Toaster(context);
        this.resources = context.getResources();
    }
}
