package app.video;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;

/** A list's empty state: its text at its size (sp), shown or not; drawableResId is its style. */
public final class EmptyStateComponent extends Component {
    public int size;
    public String text;
    public int drawableResId;
    public boolean visible;

    public EmptyStateComponent() {
        super("EmptyStateComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        label.setVisibility(visible ? View.VISIBLE : View.GONE);
        return label;
    }
}
