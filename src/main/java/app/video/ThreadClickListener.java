package app.video;

import android.view.View;

/**
 * A tap on a thread annotation's text expands it when collapsed and collapses it when expanded.
 */
public final class ThreadClickListener implements View.OnClickListener {
    private final ThreadAnnotationViewHolder holder;

    public ThreadClickListener(ThreadAnnotationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.textView.setExpanded(!this.holder.textView.isExpanded());
    }
}
