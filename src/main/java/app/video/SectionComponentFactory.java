/*
 * The factory kind SectionItemMapper accepts: resolveValue runs once while mapping, and
 * createComponent runs on each render event with that value.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public interface SectionComponentFactory extends SectionFactoryBase {

    Component createComponent(ComponentContext componentContext, Object obj, EventDataModel eventDataModel);

    Object resolveValue(EventCreationProps props);
}
