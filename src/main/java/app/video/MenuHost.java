package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The browser chrome's menu button.
 * A tap goes to the browser (chromeHost) through MenuButtonClickListener.
 */
public class MenuHost extends ImageView {
    public ChromeHost chromeHost;

    public MenuHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new MenuButtonClickListener(this));
    }
}
