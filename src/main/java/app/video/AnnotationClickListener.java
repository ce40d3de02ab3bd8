package app.video;

import android.view.View;

/**
 * A tap on an annotation's text expands it when collapsed and collapses it when expanded.
 */
public final class AnnotationClickListener implements View.OnClickListener {
    private final BaseAnnotationViewHolder holder;

    public AnnotationClickListener(BaseAnnotationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.textView.setExpanded(!this.holder.textView.isExpanded());
    }
}
