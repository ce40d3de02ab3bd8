package app.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A component mounted as a column (or a row) of views that bindViews fills anew on each bind; in a
 * row, the first text takes the room that is left.
 */
abstract class LinesComponent extends Component {
    private final boolean column;

    LinesComponent(String simpleName, boolean column) {
        super(simpleName);
        this.column = column;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        if (this.column) {
            layout.setOrientation(LinearLayout.VERTICAL);
        } else {
            layout.setGravity(Gravity.CENTER_VERTICAL);
        }
        return layout;
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        LinearLayout layout = (LinearLayout) content;
        layout.removeAllViews();
        bindViews(c, layout);
    }

    abstract void bindViews(ComponentContext c, LinearLayout layout);

    static TextView addText(LinearLayout layout, CharSequence text) {
        TextView line = new TextView(layout.getContext());
        line.setText(text);
        if (layout.getOrientation() == LinearLayout.VERTICAL || layout.getChildCount() > 0) {
            layout.addView(line);
        } else {
            layout.addView(line, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return line;
    }
}
