package app.video;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Told when a button of a title bar is pressed, with the spec the button was made from.
 */
public abstract class ClientContactItemBase {
    public abstract void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec);
}
