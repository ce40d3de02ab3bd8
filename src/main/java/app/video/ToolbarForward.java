package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The browser toolbar's forward button.
 * A tap goes to the browser (chromeHost) through ForwardClickListener.
 */
public class ToolbarForward extends ImageView {
    public ChromeHost chromeHost;

    public ToolbarForward(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ForwardClickListener(this));
    }
}
