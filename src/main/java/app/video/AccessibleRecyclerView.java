/*
 * Extends the base list view so that, when inflated from XML, a string resource id read from the
 * first styled attribute becomes the view's content description. The one-argument constructor
 * reads no attributes.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class AccessibleRecyclerView extends BaseRecyclerView {
    public AccessibleRecyclerView(Context context) {
        super(context);
    }

    public AccessibleRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.ACCESSIBLE_ATTRS);
        // Index 0 is the first id in AttrIds.ACCESSIBLE_ATTRS; an unset attribute returns the
        // default 0, which leaves the content description untouched.
        int n = typedArray.getResourceId(0, 0);
        if (n != 0) {
            this.setContentDescription(context.getText(n));
        }
        // The TypedArray is recycled on both paths of the check above.
        typedArray.recycle();
    }

    public AccessibleRecyclerView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.ACCESSIBLE_ATTRS);
        int n2 = typedArray.getResourceId(0, 0);
        if (n2 != 0) {
            this.setContentDescription(context.getText(n2));
        }
        typedArray.recycle();
    }
}
