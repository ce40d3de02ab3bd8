package app.video;

import android.view.View;

/**
 * Open base for the view holders here; it only forwards the view to its parent.
 */
public class BaseViewHolder2 extends RecyclerViewHolder {
    public BaseViewHolder2(View view) {
        super(view);
    }
}
