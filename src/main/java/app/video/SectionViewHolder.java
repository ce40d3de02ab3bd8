/*
 * Section row view holder built on RecyclerItemViewHolder for a single item view.
 */
package app.video;

import android.view.View;

public final class SectionViewHolder extends RecyclerItemViewHolder {
    public SectionViewHolder(View view) {
        super(view);
        view.findViewById(2131363703);
    }
}
