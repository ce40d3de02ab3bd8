package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Makes the row component of one kind of list item model.
 */
public interface ListItemFactory {
    Component createComponent(ComponentContext componentContext, LayoutItem layoutItem);

    /** The model class this factory makes rows for. */
    Class getModelClass();
}
