package app.video;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog shown as a sheet along the bottom of the screen, as wide as the screen.
 */
public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, boolean cancelable) {
        this(context);
        setCancelable(cancelable);
    }

    /** How dark the screen behind the sheet gets, from 0 (not at all) to 1. */
    public void setDimAmount(float amount) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(amount);
    }

    public void setAnimationStyle(int style) {
        getWindow().setWindowAnimations(style);
    }

    /** EXPANDED pulls the sheet up to the full height of the screen. */
    public void setSheetState(SheetState state) {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
