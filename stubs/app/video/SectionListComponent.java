package app.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Section;

/* Stand-in for the sections list component (Litho sections, outside code). */
/** A scrolling list of a section's children, laid out as its configuration says. */
public class SectionListComponent extends Component {

    public Section section;
    public ViewSpec config = new DefaultViewSpec(1, false, Integer.MIN_VALUE);
    public boolean clipChildren = true;
    /** The controller that the list's owner drives it with (scrolling, refreshing). */
    public Object sectionState;
    /** Renderer hint that the list's layout may be reused; plain views are not cached. */
    public boolean shouldCacheComponent;

    public SectionListComponent() {
        super("SectionListComponent");
    }

    @Override
    protected View createView(ComponentContext c) {
        boolean row = config.orientation == 0;
        LinearLayout items = new LinearLayout(c.androidContext);
        items.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        View content = section == null ? null : section.mount(c);
        if (content != null) {
            items.addView(content);
        }
        FrameLayout list = row ? new HorizontalScrollView(c.androidContext) : new ScrollView(c.androidContext);
        list.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        boolean clip = clipChildren && config.options.clipChildren;
        list.setClipChildren(clip);
        items.setClipChildren(clip);
        return list;
    }
}
