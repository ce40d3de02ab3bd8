package app.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A sheet's header: its title, the accessory after it (if any) and a close button that tells the
 * callback.
 */
public final class BottomSheetHeaderComponent extends Component {
    public String title;
    public BottomSheetCallback callback;
    public Component accessory;

    public BottomSheetHeaderComponent() {
        super("BottomSheetHeader");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        row.removeAllViews();
        TextView title = new TextView(row.getContext());
        title.setText(this.title);
        row.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (this.accessory != null) {
            View accessory = this.accessory.mount(c);
            if (accessory != null) {
                row.addView(accessory);
            }
        }
        Button close = new Button(row.getContext());
        close.setText("\u00d7");
        close.setOnClickListener(v -> this.callback.onCancel());
        row.addView(close);
    }
}
