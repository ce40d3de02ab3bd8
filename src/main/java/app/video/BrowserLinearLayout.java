/*
 * LinearLayout that keeps the Context it was built with in a public field; the shorter
 * constructors chain to the three-argument one.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BrowserLinearLayout extends LinearLayout {

    public Context context;

    public BrowserLinearLayout(Context context) {
        this(context, null);
    }

    public BrowserLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other constructors arrive here with a null attribute set and default style 0.
     */
    public BrowserLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }
}
