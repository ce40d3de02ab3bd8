package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Makes a tabbed pager's page component from the tab's data, or the page shown without data. */
public interface PagerComponentFactory {
    Component createComponent(ComponentContext componentContext, Object data);

    Component createDefaultComponent(ComponentContext componentContext);
}
