/*
 * A RecyclerView subclass whose only addition is a RecyclerViewProxy built around this view and
 * exposed as a public final field.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerView extends RecyclerView {
    /**
     * Field initializers run after the RecyclerView super constructor returns, so the proxy
     * receives an already constructed view.
     */
    public final RecyclerViewProxy helper = new RecyclerViewProxy(this);

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseRecyclerView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
