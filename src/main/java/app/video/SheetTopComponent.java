/*
 * Mounts a light grey View at least 4 dp tall as the drag handle at the top of a sheet.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.facebook.litho.Component;

/**
 * The top of a sheet: a short grey handle.
 */
public final class SheetTopComponent extends Component {
    public SheetTopComponent() {
        super("SheetTop");
    }

    @Override
    public Object createMountContent(Context context) {
        View handle = new View(context);
        handle.setBackgroundColor(Color.LTGRAY);
        // 4 dp times density, rounded: at density 2.625 that is 10.5, which rounds to 11 px.
        handle.setMinimumHeight(Math.round(4 * context.getResources().getDisplayMetrics().density));
        return handle;
    }
}
