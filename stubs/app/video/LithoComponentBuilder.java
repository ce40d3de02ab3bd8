/*
 * Each setter writes straight into the one component, and build hands back that same object.
 */
package app.video;

import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ComponentContext;

/* Stand-in for the builder of Litho's recycler component (outside code). */
public class LithoComponentBuilder extends ComponentBuilder4 {
    public final LithoComponent builderState;

    LithoComponentBuilder(ComponentContext c, LithoComponent component) {
        super(c, component);
        this.builderState = component;
    }

    public void setTreeOptions(TreeOptions options) {
        builderState.treeOptions = options;
    }

    public void setRenderParams(FeedRenderParams params) {
        builderState.renderParams = params;
    }

    public void setEnabled(boolean enabled) {
        builderState.enabled = enabled;
    }

    public void setImpressionTracker(ImpressionTracker tracker) {
        builderState.impressionTracker = tracker;
    }

    public void setItems(ItemsAdapter items) {
        builderState.items = items;
    }

    @Override
    public LithoComponent build() {
        return builderState;
    }
}
