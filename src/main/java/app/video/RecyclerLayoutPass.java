/*
 * Measures and lays out a view to the width of a layout manager's host view once that host has a
 * size. Until it does, the runnable reposts itself every 50 ms, with no limit on retries.
 */
package app.video;

import android.view.View;

import com.facebook.richdocument.view.recycler.RichDocumentLayoutManager;

public final class RecyclerLayoutPass implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.recycler.RichDocumentLayoutManager$2";
    public final RichDocumentLayoutManager layoutManager;
    public final View view;

    public RecyclerLayoutPass(RichDocumentLayoutManager richDocumentLayoutManager, View view) {
        this.layoutManager = richDocumentLayoutManager;
        this.view = view;
    }

    @Override
    public final void run() {
        // host not laid out yet: try again shortly
        if (this.layoutManager.hostView.getWidth() == 0 || this.layoutManager.hostView.getHeight() == 0) {
            this.layoutManager.hostView.postDelayed(this, 50L);
            return;
        }
        int width = this.layoutManager.hostView.getWidth();
        int height = this.layoutManager.hostView.getHeight();
        // The laid-out width is further capped at the host width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // An unspecified height lets the view take its full content height, which can exceed the
        // host. For example, a 1080 by 1920 host with content measuring 3000 high lays out as 0,
        // 0, 1080, 3000.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
        this.view.measure(widthSpec, heightSpec);
        this.view.layout(0, 0, Math.min(width, this.view.getMeasuredWidth()), this.view.getMeasuredHeight());
    }
}
