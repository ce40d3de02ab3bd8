package app.video;

import android.content.Context;
import android.view.View;

/**
 * Makes a screen's title bar in the screen's own (themed) context, once attached to it.
 */
public final class HeaderHelper {
    public View titleBarView;

    public static HeaderHelper create(InjectorLike injector) {
        return new HeaderHelper();
    }

    public void attach(Context context) {
        this.titleBarView = new CheckoutFooterView(context, null);
    }
}
