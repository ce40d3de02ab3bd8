/*
 * Linear layout that can be dismissed and returned to a default state; the active flag guards the
 * reset, and the pending action string records what a click handler did.
 */
package app.video;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class HidableLinearLayout extends LinearLayout {

    /**
     * Set to "proceed" by ProceedClickListener after the user chooses to continue.
     */
    public String pendingAction;
    public boolean hidden;
    public boolean active = false;// is it active
    public Integer state = ComponentType.DEFAULT; // to indicate the associated state
    public Context context;

    /**
     * Does nothing unless active; otherwise hides the view, clears the flag and returns the state
     * to DEFAULT, so calling it twice is harmless.
     */
    public final void hideAndReset() {
        if (active) {
            setVisibility(View.GONE);
            active = false;
            state = ComponentType.DEFAULT;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public HidableLinearLayout(Context context) {
        this(context, null);
    }

    public HidableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

}
