package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view around the browser's page; it reports status changes to the browser (chromeHost).
 */
public class BrowserWrapperView extends FrameLayout {
    public ChromeHost chromeHost;

    public BrowserWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
