/*
 * A LayoutManager that also carries bounds and insets rectangles, both null until something
 * assigns them.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;

public abstract class BoundedLayout extends LayoutManager {
    public Rect bounds;
    public Rect insets;

    public BoundedLayout(final Context context, final Object o) {
        super(context, o);
    }
}
