/*
 * Builds a header row in code: a back button, then a title that takes the spare width, then a bar
 * of buttons made from title-bar specs. setCustomView puts a caller's view in the title's place
 * and hides the title. Each spec button sends its click to whichever next-click listener is set
 * when the click happens, so the listener may be set before or after setButtons.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * A screen's own header: a back button and a title beside it (or a custom view in its place),
 * and the buttons of a screen's specs, whose presses go to the next-click listener.
 */
public class ScrollController extends LinearLayout {
    public final ImageButton backButton;
    public final TextView titleTextView;
    private final LinearLayout buttonBar;
    private View customView;
    private OnNextClickListener nextClickListener;

    public ScrollController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageButton(context);
        addView(backButton);
        titleTextView = new TextView(context);
        // A zero width with weight 1 lets the title fill whatever width the back button and the
        // button bar leave.
        addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonBar = new LinearLayout(context);
        addView(buttonBar);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitleGravity(int gravity) {
        titleTextView.setGravity(gravity);
    }

    public void setNavIcon(int resId) {
        backButton.setImageResource(resId);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * The previous custom view is removed first, so repeated calls leave only the latest one.
     * Index 1 places it right after the back button. The title stays GONE afterwards, and setTitle
     * does not show it again.
     */
    public void setCustomView(View view) {
        removeView(customView);
        customView = view;
        titleTextView.setVisibility(GONE);
        addView(view, 1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Clearing the bar first makes each call replace the whole set of buttons. A textColor of 0
     * keeps the button's default color. A spec that is not visible still gets a button, only GONE.
     */
    public void setButtons(List<TitleBarButtonSpec> specs) {
        buttonBar.removeAllViews();
        for (TitleBarButtonSpec spec : specs) {
            Button button = new Button(getContext());
            button.setText(spec.title);
            if (spec.textColor != 0) {
                button.setTextColor(spec.textColor);
            }
            button.setVisibility(spec.visible ? VISIBLE : GONE);
            // The listener is read at click time, so one set later still gets the click, and with
            // none set the click is dropped. Every button reports to the same listener and passes
            // only its own view.
            button.setOnClickListener(view -> {
                if (nextClickListener != null) {
                    nextClickListener.onNextClicked(view);
                }
            });
            buttonBar.addView(button);
        }
    }

    public void setNextClickListener(OnNextClickListener listener) {
        nextClickListener = listener;
    }
}
