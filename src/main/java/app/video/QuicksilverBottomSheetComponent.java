/*
 * Renders the in-game bottom sheet menu as a Litho row and handles the events its items raise.
 * createComponent resolves an item factory and adds a header when the session has both a title and
 * a game id. It then adds one item per member, each wired to two event handlers that carry the
 * context and the item. onEvent routes by handler id. The checked handler toggles favorite status
 * or the overlay permission. The click handler submits pin actions, shares, or opens feedback or
 * the problem helper. It may then close the sheet, and it logs the selection and notifies the menu
 * listener, all through the FloatingMenuController's activity.
 */
package app.video;

import android.content.Context;

import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.user.model.User;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.Row;

public final class QuicksilverBottomSheetComponent extends Component {
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FloatingMenuController gameMenu;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GameSessionInfo sessionInfo;
    
    /**
     * Scoped lookup built in the constructor from the context's ServiceLocator; it is used to
     * resolve the item component factory.
     */
    public ScopedProvider serviceContext;
    
    public QuicksilverBottomSheetComponent(Context context) {
        super("QuicksilverBottomSheetComponent");
        ServiceLocator sl = ServiceLocator.get(context);
        this.serviceContext = new ScopedProvider(1, sl);
    }
    
    @Override
    public final Component createComponent(ComponentContext c) {
        GameSessionInfo info = this.sessionInfo;
        FloatingMenuController menu = this.gameMenu;
        QuicksilverItemComponentFactory factory = (QuicksilverItemComponentFactory) ServiceLocator.resolve(0, 16588, this.serviceContext);
        
        // Without a factory nothing can be built, so the method returns null instead of an empty
        // row.
        if (factory == null) {
            return null;
        }
        
        // Flex grow and shrink of 1 let the row fill, or give up, the space the sheet offers.
        RowBuilder b = Row.create(c);
        b.setFlexGrow(1.0f);
        b.setFlexShrink(1.0f);
        
        String title = info.title;
        // The header needs both values: if either title or gameId is null or empty, no header is
        // added and the items start the row.
        if (!Strings.isNullOrEmpty(title)) {
            String gameId = info.gameId;
            if (!Strings.isNullOrEmpty(gameId)) {
                ComponentBuilder4 header = factory.getHeaderItemComponent(c, title, gameId);
                b.addChild(header);
            }
        }
        
        ImmutableCollection members = info.members;
        // A null member list yields a row holding at most the header.
        if (members != null) {
            Iterator it = members.iterator();
            while (it.hasNext()) {
                GameMenuItem item = (GameMenuItem) it.next();
                // Both handlers pack [context, item]; onEvent reads the item back from params[1],
                // so this order must match.
                ComponentAction clickAction = ComponentUtils.newEventHandler(QuicksilverBottomSheetComponent.class, c, 2096925462, new Object[]{c, item});
                Class targetClass = QuicksilverBottomSheetComponent.class;
                int actionId = -1202435682;
                // The handler built with this id is passed as the last factory argument, and
                // onEvent treats its data as a CheckedChangeEvent.
                ComponentAction longAction = ComponentUtils.newEventHandler(targetClass, c, actionId, new Object[]{c, item});
                ComponentBuilder4 itemComp = factory.getListItemComponent(c, item, menu, clickAction, longAction);
                b.addChild(itemComp);
            }
        }
        
        return b.component;
    }
    
    @Override
    public final Object onEvent(ComponentAction action, Object eventData) {
        // Ids match the handlers created in createComponent, except the first case, which only
        // forwards the event to the context stored in params[0].
        int id = action.id;
         
        switch (id) {
            case -1048037474:
                Object[] params = action.params;
                ComponentEvent event = (ComponentEvent) eventData;
                ComponentUtils.dispatchEvent((ComponentContext) params[0], event);
                return null;
            case -1202435682:
                CheckedChangeEvent checkEvent = (CheckedChangeEvent) eventData;
                ComponentInstance instance = action.target;
                Object[] evParams = action.params;
                boolean checked = checkEvent.isChecked;
                GameMenuItem item = (GameMenuItem) evParams[1];
                // The handler's target component supplies the menu controller; with no controller
                // the event is dropped.
                FloatingMenuController menu = ((QuicksilverBottomSheetComponent) (Object) instance).gameMenu;
                
                if (menu != null) {
                    ActionType actionType = item.actionType;
                    // Only ordinals 5 and 6 react to the checked state; every other action type is
                    // ignored here.
                    switch (actionType.ordinal()) {
                        // Ordinal 5 sets the game's favorite through FavoriteManager for the
                        // current user id, tagged with the source IN_GAME_CONTROL: checked true
                        // adds it and false removes it.
                        case 5:
                            if (checked) {
                                QuicksilverActivity qa = menu.activity;
                                FavoriteManager fm = (FavoriteManager) ServiceLocator.resolve(15, 9050, qa.serviceContext);
                                QuicksilverActivity qa2 = menu.activity;
                                String gameId = qa2.gameState.A04.gameId;
                                QuicksilverActivity qa3 = menu.activity;
                                User user = (User) ServiceLocator.resolve(20, 8789, qa3.serviceContext);
                                String userKey = user.id;
                                // This listener marks the game's flags visible once
                                // FavoriteManager reports back; the removal branch uses
                                // FavoriteDisableListener to mark them hidden.
                                FavoriteEnableListener listener = new FavoriteEnableListener(menu);
                                fm.setFavorite(gameId, userKey, true, "IN_GAME_CONTROL", listener);
                            } else {
                                QuicksilverActivity qa = menu.activity;
                                FavoriteManager fm = (FavoriteManager) ServiceLocator.resolve(15, 9050, qa.serviceContext);
                                QuicksilverActivity qa2 = menu.activity;
                                String gameId = qa2.gameState.A04.gameId;
                                QuicksilverActivity qa3 = menu.activity;
                                User user = (User) ServiceLocator.resolve(20, 8789, qa3.serviceContext);
                                String userKey = user.id;
                                FavoriteDisableListener listener = new FavoriteDisableListener(menu);
                                fm.setFavorite(gameId, userKey, false, "IN_GAME_CONTROL", listener);
                            }
                            return null;
                        // Ordinal 6 passes the checked state to updateOverlayPermission with the
                        // activity's stored request, which may send the user to system settings
                        // when enabling.
                        case 6:
                            QuicksilverActivity qa = menu.activity;
                            QuicksilverOverlayPermission perm = (QuicksilverOverlayPermission) ServiceLocator.resolve(23, 33737, qa.serviceContext);
                            OverlayPermissionRequest req = menu.activity.overlayPermissionRequest;
                            perm.updateOverlayPermission(checked, req);
                            return null;
                        default:
                            return null;
                    }
                }
                return null;
            // Click handler: it performs the item's action, closes the sheet for some action
            // types, then logs and notifies for every item that has a controller, including
            // unknown types.
            case 2096925462:
                ComponentInstance t = action.target;
                GameMenuItem menuItem = (GameMenuItem) action.params[1];
                FloatingMenuController controller = ((QuicksilverBottomSheetComponent) (Object) t).gameMenu;
                
                if (controller != null) {
                    ActionType at = menuItem.actionType;
                    // Only share, problem reporting and the helper action close the sheet
                    boolean dismissed = true;
                    
                    switch (at) {
                        // Pin and unpin submit a FAVORITE or UNFAVORITE user action for the
                        // current game id. The activity's pin or unpin listener gets the outcome,
                        // and the sheet stays open.
                        case PIN: {
                            QuicksilverActivity qa = controller.activity;
                            UserActionSubmitter us = (UserActionSubmitter) ServiceLocator.resolve(16, 33740, qa.serviceContext);
                            String gameId = qa.gameState.A04.gameId;
                            UserActionInputBuilder b = new UserActionInputBuilder();
                            b.action = "FAVORITE";
                            b.gameId = gameId;
                            UserActionInput input = new UserActionInput(b);
                            us.submitAction(input, qa.pinListener);
                            dismissed = false;
                            break;
                        }
                        case UNPIN: {
                            QuicksilverActivity qa = controller.activity;
                            UserActionSubmitter us = (UserActionSubmitter) ServiceLocator.resolve(16, 33740, qa.serviceContext);
                            String gameId = qa.gameState.A04.gameId;
                            UserActionInputBuilder b = new UserActionInputBuilder();
                            b.action = "UNFAVORITE";
                            b.gameId = gameId;
                            UserActionInput input = new UserActionInput(b);
                            us.submitAction(input, qa.unpinListener);
                            dismissed = false;
                            break;
                        }
                        // For example, a SHARE click logs share_game, then dismisses the sheet,
                        // then logs floating_nav_menu_item_selected.
                        case SHARE: {
                            ScopedProvider sc = controller.activity.serviceContext;
                            EventLogger tracker = (EventLogger) ServiceLocator.resolve(1, 49167, sc);
                            tracker.A09("share_game");
                            break;
                        }
                        case SUBMIT_PROBLEM: {
                            QuicksilverActivity qa = controller.activity;
                            MenuListener listener = qa.menuListener;
                            // Feedback opens only when a menu listener is set, but the sheet is
                            // dismissed either way.
                            if (listener != null) {
                                QuicksilverActivity.showFeedback(qa);
                            }
                            break;
                        }
                        // Starts the problem helper resolved from the activity's services; the
                        // sheet closes afterwards.
                        case OPEN_HELPER: {
                            QuicksilverActivity qa = controller.activity;
                            SubmitProblemHelper prob = (SubmitProblemHelper) ServiceLocator.resolve(3, 33207, qa.serviceContext);
                            prob.start();
                            break;
                        }
                        // Unknown action types leave the sheet open but still reach the logging
                        // below.
                        default:
                            dismissed = false;
                            break;
                    }
                    
                    // A missing bottom sheet reference makes dismissal a no-op rather than an
                    // error.
                    if (dismissed) {
                        BottomSheetDialog bs = controller.activity.bottomSheet;
                        if (bs != null) {
                            bs.dismiss();
                        }
                    }
                    
                    // Logged after the action and any dismissal, once per handled click.
                    ScopedProvider sc4 = controller.activity.serviceContext;
                    EventLogger track = (EventLogger) ServiceLocator.resolve(1, 49167, sc4);
                    track.A09("floating_nav_menu_item_selected");
                    
                    // The listener learns only that an item was selected, not which one.
                    MenuListener ml = controller.activity.menuListener;
                    if (ml != null) {
                        ml.onItemSelected(MenuEventType.ITEM_SELECTED);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
