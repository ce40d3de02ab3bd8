/*
 * Plain RecyclerView view holder over one item view, extended by SectionViewHolder.
 */
package app.video;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
