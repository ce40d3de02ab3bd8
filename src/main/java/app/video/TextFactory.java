package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Makes the text component of one kind of text model in a given style.
 */
public interface TextFactory {
    Component createComponent(ComponentContext context, TextModel model, TextStyle style);

    /** The model class this factory renders. */
    Class getModelClass();
}
