package app.video;

import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A screen body: top takes the room that is left, and bottom stays under it as a footer. Both are
 * required props ("top", "bottom").
 */
public final class StickyFooterLayout extends Component {
    public Component top;
    public Component bottom;

    public StickyFooterLayout() {
        super("StickyFooterLayout");
    }

    @Override
    public Component createLayout(ComponentContext c) {
        top.getCommonProps().flexGrow(1f);
        ColumnBuilder column = Column.create(c);
        column.child(top);
        column.child(bottom);
        return column.build();
    }
}
