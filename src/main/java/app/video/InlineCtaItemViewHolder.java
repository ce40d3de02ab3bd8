/*
 * Wraps an InlineCtaItemView as the RecyclerView holder that InlineCtaAdapter creates for each
 * card.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class InlineCtaItemViewHolder extends RecyclerView.ViewHolder {
    public InlineCtaItemViewHolder(InlineCtaItemView inlineCtaItemView) {
        super(inlineCtaItemView);
    }
}
