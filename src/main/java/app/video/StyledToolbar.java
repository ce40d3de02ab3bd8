/*
 * A Toolbar that can take its theme and a menu from XML attributes. The constructors that take
 * attributes first wrap the context in a theme read from the attribute set, then call applyStyle,
 * which inflates a menu resource named in those attributes. The no-attribute constructor just runs
 * applyStyle with no attribute set.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.Toolbar;

public class StyledToolbar extends Toolbar {
    private boolean styleApplied;

    /**
     * Index 1 of the styled array names a theme resource. A value of 0 means none, and the
     * original context is returned unchanged.
     */
    private static Context resolveThemedContext(Context context, AttributeSet attributeSet, int defStyle) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.TOOLBAR_STYLE, defStyle, 0);
            int resId = typedArray.getResourceId(1, 0);
            // Recycled before the wrapper is built, so the typed array is released on both paths.
            typedArray.recycle();
            if (resId != 0) {
                return new ContextThemeWrapper(context, resId);
            }
        }
        return context;
    }

    /**
     * styleApplied makes this body run at most once per instance, even if it is called again.
     */
    private void applyStyle(Context context, AttributeSet attributeSet) {
        if (this.styleApplied) {
            return;
        }
        this.styleApplied = true;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.TOOLBAR_STYLE);
        // Index 0 is read as a menu resource; a value of 0 means no menu is inflated.
        int styleResId = typedArray.getResourceId(0, 0);
        if (styleResId != 0) {
            inflateMenu(styleResId);
        }
        typedArray.recycle();
    }

    public StyledToolbar(Context context) {
        super(context);
        applyStyle(context, null);
    }

    public StyledToolbar(Context context, AttributeSet attrs) {
        super(resolveThemedContext(context, attrs, 0), attrs);
        // applyStyle receives the original context, not the themed one passed to super().
        applyStyle(context, attrs);
    }

    public StyledToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(resolveThemedContext(context, attrs, defStyleAttr), attrs, defStyleAttr);
        applyStyle(context, attrs);
    }
}
