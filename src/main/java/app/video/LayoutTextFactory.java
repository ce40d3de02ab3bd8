package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Makes the text component of one kind of text value in a given layout style.
 */
public interface LayoutTextFactory {
    Component createComponent(ComponentContext context, TextModelValue model, TextLayoutStyle style);

    /** The model class this factory renders. */
    Class getModelClass();
}
