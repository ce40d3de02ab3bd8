package app.video;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Section;

import java.util.List;

/* Stand-in for the sections' data list section (Litho sections, outside code). */
/**
 * A section of one row per data item, each row being what the render handler returns for the
 * item (sent as a DiffData). The lists and handlers go by several names; the first set is used.
 */
public class ChildrenUpdate extends Section {

    public List<?> data, children, items;
    public ComponentAction renderEvent, renderHandler, renderEventHandler, component, action;
    /** Item and content comparisons for updating rows in place; a plain list makes them anew. */
    public ComponentAction sameItemHandler, itemEquals, valueEquals;

    public ChildrenUpdate() {
        super("ChildrenUpdate");
    }

    private static <T> T first(T a, T b, T c) {
        return a != null ? a : b != null ? b : c;
    }

    @Override
    protected View createView(ComponentContext c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        List<?> list = first(data, children, items);
        ComponentAction render = first(renderEvent, first(renderHandler, renderEventHandler, component), action);
        for (int i = 0; list != null && render != null && i < list.size(); i++) {
            RecyclerViewRecycler row = (RecyclerViewRecycler) render.dispatch(new DiffData(i, list.get(i)));
            View view = row == null ? null : row.mount(c);
            if (view != null) {
                column.addView(view);
            }
        }
        return column;
    }
}
