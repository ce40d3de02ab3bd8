package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Makes the component of one kind of list item from its props.
 */
public interface ComponentFactory {
    Component createComponent(ComponentContext componentContext, ComponentProps props);

    /** The props class this factory's components take. */
    Class getPropsClass();
}
