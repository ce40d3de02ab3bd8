/*
 * Builds the bottom sheet's rows: a header from title and game id, and one list item per menu
 * item, given the controller and the two handlers that call back into the sheet's onEvent.
 */
package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilder4;

public interface QuicksilverItemComponentFactory {
    ComponentBuilder4 getHeaderItemComponent(ComponentContext c, String title, String gameId);
    ComponentBuilder4 getListItemComponent(ComponentContext c, GameMenuItem item, FloatingMenuController menu, ComponentAction clickAction, ComponentAction longClickAction);
}
