package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The browser chrome's close button.
 * A tap goes to the browser (chromeHost) through CloseClickListener.
 */
public class CloseHost extends ImageView {
    public ChromeHost chromeHost;

    public CloseHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new CloseClickListener(this));
    }
}
