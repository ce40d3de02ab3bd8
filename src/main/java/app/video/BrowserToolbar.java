package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The browser's toolbar; its buttons report to the browser (chromeHost).
 */
public class BrowserToolbar extends LinearLayout {
    public ChromeHost chromeHost;

    public BrowserToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
