package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Makes the body of a seat filter dialog, which reports the picked filter to the callback. */
public interface FilterComponentFactory {
    Component createComponent(ComponentContext componentContext, FilterCallback filterCallback);
}
