/*
 * Feeds the horizontal list of CTA cards. The owning block holder fills items and calls
 * notifyDataSetChanged, and each bound card gets its content plus a click listener tied to its
 * position.
 */
package app.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public final class InlineCtaAdapter extends RecyclerView.Adapter {
    public final InlineCtaBlockViewHolder holder;
    public final List<CtaBlockModel> items = new ArrayList<>();

    public InlineCtaAdapter(InlineCtaBlockViewHolder view) {
        this.holder = view;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        InlineCtaItemView itemView = (InlineCtaItemView) rawHolder.itemView;
        // Card views are recycled, so each one is reset before bindCta writes new content over it.
        itemView.reset();
        // The listener keeps only the position and reads items when tapped, so items must still
        // hold that index at click time.
        InlineCtaViewHolder.bindCta(itemView, this.items.get(position), new InlineCtaItemClickListener(this, position));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InlineCtaItemView itemView = (InlineCtaItemView) LayoutInflater.from(parent.getContext()).inflate(2132346140, parent, false);
        return new InlineCtaItemViewHolder(itemView);
    }
}
