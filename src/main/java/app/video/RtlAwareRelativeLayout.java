/*
 * A RelativeLayout that sets its content description from a styled attribute and, before each
 * measure on API level 17 with right-to-left layout, drops left/right rules from children that
 * also carry matching start/end rules. With the conflicting pair cleared, the start/end rule alone
 * decides placement.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RtlAwareRelativeLayout
extends RelativeLayout {
    /**
     * At most one pair is cleared per child: ALIGN_START/ALIGN_END (18, 19) clear
     * ALIGN_LEFT/ALIGN_RIGHT (5, 7); otherwise ALIGN_PARENT_START/END (20, 21) clear
     * ALIGN_PARENT_LEFT/RIGHT (9, 11); otherwise START_OF/END_OF (16, 17) clear LEFT_OF/RIGHT_OF
     * (0, 1).
     */
    private final void fixRtlRules() {
        if (Build.VERSION.SDK_INT != 17) {
            return;
        }
        // 1 is View.LAYOUT_DIRECTION_RTL; left-to-right layouts are left alone.
        if (this.getLayoutDirection() != 1) {
            return;
        }
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = this.getChildAt(i);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int[] rules = layoutParams.getRules();
            boolean bl = false;
            // Example: a child with rules 18 and 5 loses rules 5 and 7 here, and its
            // parent-alignment rules stay untouched even if they also conflict.
            if ((rules[18] != 0 || rules[19] != 0) && (rules[5] != 0 || rules[7] != 0)) {
                layoutParams.addRule(5, 0);
                layoutParams.addRule(7, 0);
                bl = true;
            }
            if (!bl) {
                boolean bl2 = false;
                if ((rules[20] != 0 || rules[21] != 0) && (rules[9] != 0 || rules[11] != 0)) {
                    layoutParams.addRule(9, 0);
                    layoutParams.addRule(11, 0);
                    bl2 = true;
                }
                if (!bl2) {
                    boolean bl3 = false;
                    if ((rules[16] != 0 || rules[17] != 0) && (rules[0] != 0 || rules[1] != 0)) {
                        layoutParams.addRule(0, 0);
                        layoutParams.addRule(1, 0);
                        bl3 = true;
                    }
                    // Children with no conflict skip setLayoutParams.
                    if (!bl3) continue;
                }
            }
            // Reassigning the params requests a new layout for the child.
            view.setLayoutParams(layoutParams);
        }
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        // Index 0 is the first id in AttrIds.RTL_ATTRS; an unset attribute returns 0 and leaves
        // the description alone, and the array is recycled on both paths.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.RTL_ATTRS);
        int n = typedArray.getResourceId(0, 0);
        if (n != 0) {
            this.setContentDescription(context.getText(n));
        }
        typedArray.recycle();
    }

    /**
     * The one-argument constructor reads no attributes.
     */
    public RtlAwareRelativeLayout(Context context) {
        super(context);
    }

    public RtlAwareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.applyAttributes(context, attributeSet);
    }

    public RtlAwareRelativeLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.applyAttributes(context, attributeSet);
    }

    /**
     * The platform four-argument RelativeLayout constructor exists from API 21.
     */
    public RtlAwareRelativeLayout(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
        this.applyAttributes(context, attributeSet);
    }

    @Override
    public void onMeasure(int n, int n2) {
        // Rules are rewritten before super.onMeasure so this same pass already measures with them.
        this.fixRtlRules();
        super.onMeasure(n, n2);
    }
}
