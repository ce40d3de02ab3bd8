package app.video;

import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/* Stand-in for the sections' render info (Litho sections, outside code). */
/** What a list shows for one of its items: a component or a section (or nothing). */
public class RecyclerViewRecycler {

    public final Component component;

    RecyclerViewRecycler(Component component) {
        this.component = component;
    }

    public static ComponentResultBuilder create() {
        return new ComponentResultBuilder();
    }

    public static ComponentResultBuilder builder() {
        return create();
    }

    public static ComponentResultBuilder newBuilder() {
        return create();
    }

    /** The info of an item that shows nothing. */
    public static RecyclerViewRecycler empty() {
        return new RecyclerViewRecycler(null);
    }

    /** Debug notes for the renderer's inspector, which plain views have none of. */
    public void putInfo(String key, Object value) {
    }

    public View mount(ComponentContext c) {
        return component == null ? null : component.mount(c);
    }
}
