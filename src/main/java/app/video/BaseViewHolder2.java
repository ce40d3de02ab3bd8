package app.video;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Open base for the view holders here; it only forwards the view to its parent.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View view) {
        super(view);
    }
}
