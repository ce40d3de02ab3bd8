package app.video;

import android.view.View;

import com.facebook.richdocument.view.recycler.RichDocumentLayoutManager;

/**
 * Measures the view at exactly the host's width with unbounded height. It then lays the view out
 * at the origin.
 */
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
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. The laid-out width is further
        // capped at the host width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(height, 0);
        this.view.measure(makeMeasureSpec, makeMeasureSpec2);
        this.view.layout(0, 0, Math.min(width, this.view.getMeasuredWidth()), this.view.getMeasuredHeight());
    }
}
