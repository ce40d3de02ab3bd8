package app.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one content search result row.
 */
public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
