package app.video;

import android.content.Context;
import android.content.res.Resources;

/**
 * What the do-not-disturb screens toast with (service 24765): the toaster, the app's strings and
 * the duration formatter (10527).
 */
public class DndToastHelper {
    public final Toaster toastBus;
    public final Resources resources;
    public final TimeFormatter timeFormatter;

    public DndToastHelper(Context context) {
        this.toastBus = new Toaster(context);
        this.resources = context.getResources();
        this.timeFormatter = (TimeFormatter) ServiceLocator.get(10527, ServiceLocator.get(context));
    }
}
