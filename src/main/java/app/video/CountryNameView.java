package app.video;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows the name of the country picked in a form.
 */
public final class CountryNameView extends TextView {
    public CountryNameView(Context context) {
        super(context);
    }

    public void setCountryName(String name) {
        setText(name);
    }
}
