/*
 * A FrameLayout subclass whose three constructors pass their arguments straight to FrameLayout,
 * adding no state or behaviour.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame layout the app's container views extend.
 */
public class InlineViewBase extends FrameLayout {

    public InlineViewBase(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form for views declared in XML.
     */
    public InlineViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InlineViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
