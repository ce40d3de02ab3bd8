/*
 * Mounts every row of the section at once into a linear layout inside a scroll view, unlike
 * Litho's recycler, which binds rows lazily in a RecyclerView.
 */
package app.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/* Stand-in for Litho's recycler component (outside code): a scrolling list of its section's rows. */
public class LithoComponent extends Component {
    public TreeOptions treeOptions;
    public FeedRenderParams renderParams;
    public RenderHandler handler;
    public ImpressionTracker impressionTracker;
    public ItemsAdapter items;
    public boolean enabled;

    public static LithoComponentBuilder create(ComponentContext c) {
        return new LithoComponentBuilder(c, new LithoComponent());
    }

    @Override
    protected View createView(ComponentContext c) {
        ScrollView scroll = new ScrollView(c.androidContext);
        LinearLayout rows = new LinearLayout(c.androidContext);
        rows.setOrientation(treeOptions != null && treeOptions.direction == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (treeOptions != null && treeOptions.padding != null) {
            int px = DimensionUtil.dpToPx(c.androidContext, treeOptions.padding.dips);
            rows.setPadding(px, px, px, px);
        }
        for (Component row : renderParams.rows(c)) {
            View view = row.mount(c);
            if (view != null) {
                rows.addView(view);
            }
        }
        scroll.addView(rows);
        if (impressionTracker != null) {
            impressionTracker.listView = scroll;
        }
        return scroll;
    }
}
