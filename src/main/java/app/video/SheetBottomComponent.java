/*
 * Mounts a blank View at least 16 dp tall as the bottom margin of a sheet.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;

/**
 * The bottom of a sheet: an empty margin.
 */
public final class SheetBottomComponent extends Component {
    public SheetBottomComponent() {
        super("SheetBottom");
    }

    @Override
    public Object createMountContent(Context context) {
        View margin = new View(context);
        // 16 dp is scaled by screen density and rounded: at density 2.5 that is 40 px.
        margin.setMinimumHeight(Math.round(16 * context.getResources().getDisplayMetrics().density));
        return margin;
    }
}
