/*
 * Writes titles into a TextView passed in at construction and keeps one button per visible spec as
 * this layout's children. Button clicks go to a listener that can be set at any time.
 */
package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * What a screen sets on its payments title bar: the title, and the buttons at its end (one per
 * spec, each reported to the listener).
 */
public final class TitleBarContainer extends LinearLayout {
    private final TextView titleView;
    private ClientContactItemBase listener;

    public TitleBarContainer(Context context, TextView titleView) {
        super(context);
        this.titleView = titleView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleRes(int titleRes) {
        setTitle(getContext().getString(titleRes));
    }

    public void setButtons(List<TitleBarButtonSpec> specs) {
        // Each call replaces the previous buttons rather than adding to them.
        removeAllViews();
        for (TitleBarButtonSpec spec : specs) {
            // A spec that is not visible gets no button at all.
            if (!spec.visible) {
                continue;
            }
            Button button = new Button(getContext());
            button.setText(spec.text != null ? spec.text : spec.title);
            button.setOnClickListener(view -> {
                // The listener is read at click time, and until one is set, clicks do nothing.
                if (listener != null) {
                    listener.onButtonClicked(view, spec);
                }
            });
            addView(button);
        }
    }

    public void setButtonClickListener(ClientContactItemBase listener) {
        this.listener = listener;
    }
}
