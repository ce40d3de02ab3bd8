package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The browser toolbar's refresh button.
 * A tap goes to the browser (chromeHost) through RefreshClickListener.
 */
public class ToolbarRefresh extends ImageView {
    public ChromeHost chromeHost;

    public ToolbarRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new RefreshClickListener(this));
    }
}
