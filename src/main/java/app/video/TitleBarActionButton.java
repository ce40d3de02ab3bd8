package app.video;

import android.content.Context;
import android.widget.Button;

/**
 * The action button at the end of a payments title bar ("Save"); shown once it has a listener.
 */
public final class TitleBarActionButton extends Button {
    public TitleBarActionButton(Context context) {
        super(context);
        setText(R.string.payments_title_bar_save);
        setVisibility(GONE);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        setOnClickListener(listener);
        setVisibility(VISIBLE);
    }
}
