package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row of the browser's chrome showing a subtitle (the event panel's first line).
 */
public class ChromeSwitch extends TextView {
    public ChromeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubtitle(String subtitle) {
        setText(subtitle);
    }
}
