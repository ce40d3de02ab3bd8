/*
 * Header view whose shouldOverride always answers true; otherwise it is a BaseHeaderView built
 * from the given context, attributes and style.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public final class OverrideableHeaderView extends BaseHeaderView {
    public OverrideableHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean shouldOverride() {
        return true;
    }
}
