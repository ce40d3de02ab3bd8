package app.video;

/**
 * Wraps an InlineCtaItemView so the carousel adapter can recycle it.
 */
public final class InlineCtaItemViewHolder extends RecyclerViewHolder {
    public InlineCtaItemViewHolder(InlineCtaItemView inlineCtaItemView) {
        super(inlineCtaItemView);
    }
}
