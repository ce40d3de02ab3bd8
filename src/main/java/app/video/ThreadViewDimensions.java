/*
 * Reads three dimension resources as whole-pixel sizes when constructed; MessagePaddingDecorator
 * copies them into its own fields.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;

public final class ThreadViewDimensions {
    public int exteriorPadding;
    public int interiorPaddingVertical;

    public int groupSeparatorPaddingTop;
    public Resources resources;

    public ThreadViewDimensions(Context context) {
        // Sizes are read only here, so later changes to the resources are not picked up.
        this.resources = context.getResources();
        this.interiorPaddingVertical = this.resources.getDimensionPixelSize(2132148260);
        this.exteriorPadding = this.resources.getDimensionPixelSize(2132148266);
        this.groupSeparatorPaddingTop = this.resources.getDimensionPixelSize(2132148257);
    }
}
