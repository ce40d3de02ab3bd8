package app.video;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** The screen's size in pixels and density (service 9234), read from the current metrics. */
public class DisplayMetricsHelper {
    private final Context context;

    private DisplayMetricsHelper(Context context) {
        this.context = context;
    }

    public static DisplayMetricsHelper getInstance(InjectorLike injector) {
        return new DisplayMetricsHelper(ContextProvider.getContext(injector));
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getHeight() {
        return metrics().heightPixels;
    }

    public float getDensity() {
        return metrics().density;
    }

    /** The width of the whole display, system bars included. */
    public int getRealScreenWidth() {
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        return real.widthPixels;
    }
}
