package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's own header: a back button and a title beside it.
 */
public class ScrollController extends LinearLayout {
    public final ImageButton backButton;
    public final TextView titleTextView;

    public ScrollController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageButton(context);
        addView(backButton);
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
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
}
