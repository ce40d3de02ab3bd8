/*
 * Base for vertical LinearLayout sections that start hidden and are filled by subclasses through
 * bind; createDivider builds a full-width divider whose height, margins and color come from
 * resources.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SeparatedLinearLayout
extends LinearLayout {
    public SeparatedLinearLayout(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; orientation 1 is VERTICAL, and
        // visibility 8 is GONE, so the section takes no space until shown.
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.setOrientation(1);
        this.setVisibility(8);
    }

    public final View createDivider() {
        // Each call returns a new view, since a view can have only one parent; the same margin
        // resource is used on both sides.
        View view = new View(this.getContext());
        Resources resources = this.getResources();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, resources.getDimensionPixelSize(2132148260));
        layoutParams.setMargins(resources.getDimensionPixelSize(2132148248), 0, resources.getDimensionPixelSize(2132148248), 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundDrawable(new ColorDrawable(resources.getColor(2131099954)));
        return view;
    }

    public abstract void bind(Item item);
}
