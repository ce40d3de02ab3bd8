/*
 * Fills the header row left to right: the title text first, then the accessory's mounted view,
 * then the close button, so the close button always sits last.
 */
package app.video;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A sheet's header: its title, the accessory after it (if any) and a close button that tells the
 * callback.
 */
public final class BottomSheetHeaderComponent extends LinesComponent {
    public String title;
    public BottomSheetCallback callback;
    public Component accessory;

    public BottomSheetHeaderComponent() {
        super("BottomSheetHeader", false);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout row) {
        addText(row, this.title);
        if (this.accessory != null) {
            View accessory = this.accessory.mount(c);
            // When mount gives null, the row keeps only the title and the close button.
            if (accessory != null) {
                row.addView(accessory);
            }
        }
        Button close = new Button(row.getContext());
        close.setText("\u00d7");
        // The lambda reads callback when the button is clicked, not when the row is built.
        close.setOnClickListener(v -> this.callback.onCancel());
        row.addView(close);
    }
}
