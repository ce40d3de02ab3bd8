/*
 * Lays out a profile menu as a column. At the top is a slot with an optional back handler and an
 * optional action item. Below it is a wrapper holding a copy of a second column with the thread's
 * null state, an action bar and a recycler. The same params, threadInfo and actions props are
 * passed to the action bar and the recycler. handleEvent answers the back click by pressing back
 * on the fragment's activity, and it answers the action item click by showing a one-item context
 * menu and then dismissing the controller's host.
 */
package app.video;

import com.facebook.litho.EmptyComponent;
import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Column;

public final class MibProfileMenuComponent extends Component {
    /**
     * Shared by every instance; passed when the top slot is built.
     */
    public static final CallerContext callerContext = CallerContext.A0A("ProfileMenuComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadInfo threadInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FreddieMessengerParams params;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProfileMenuController actions;
    /**
     * Decides whether the top slot gets a back handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showBackAction;
    /**
     * Decides whether an action item becomes the slot's trailing component.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showActionItem;

    public MibProfileMenuComponent() {
        super("ProfileMenuComponent");
    }

    public final Component createLayout(ComponentContext kbwVar) {
        boolean z = this.showBackAction;
        boolean z2 = this.showActionItem;
        FreddieMessengerParams params = this.params;
        ThreadInfo threadInfo = this.threadInfo;
        ProfileMenuController actions = this.actions;
        ColumnBuilder create = Column.create(kbwVar);
        ComponentSlotBuilder create2 = ComponentSlotFactory.create(kbwVar, "");
        ActionItemComponent actionItemComponent = null;
        // The leading slot holds a handler whose id matches the back case in handleEvent; with
        // showBackAction false, it is null.
        create2.leadingComponent = z ? ComponentUtils.newEventHandler(MibProfileMenuComponent.class, kbwVar, -1111243300, new Object[]{kbwVar}) : null;
        if (z2) {
            ActionItemComponent.ActionItemBuilder action = new ActionItemComponent.ActionItemBuilder(kbwVar).setIcon(ActionBarIcon.ACTION_BAR_ITEM);
            ((ComponentBuildable) action).setText(2131891236);
            actionItemComponent = ActionItemComponent.create(action.setAction(ComponentUtils.newEventHandler(MibProfileMenuComponent.class, kbwVar, 292032231, new Object[]{kbwVar})));
        }
        // Stays null when showActionItem is false, so the trailing slot is left unset.
        if (actionItemComponent != null) {
            create2.trailingComponent = actionItemComponent;
        }
        create.addChild(((ComponentBuildable) create2).build(callerContext));
        ProfileMenuWrapper wrapper = new ProfileMenuWrapper();
        Component parent = kbwVar.parentComponent;
        if (parent != null) {
            ((Component) wrapper).ownerKey = parent.globalKey;
        }
        ColumnBuilder create5 = Column.create(kbwVar);
        Component nullStateComponent;
        // A null threadInfo skips the null-state lookup and puts an empty component in its place.
        if (threadInfo != null) {
            Context context = kbwVar.androidContext;
            // A new holder is built on every layout, with no event listener, unlike
            // MibNullStateFactory, which passes the controller; building it also consumes any
            // delegate set in SpecDelegateRegistry.
            NullStateComponentBuilder nullStateComponentBuilder = new NullStateComponentBuilder("MibNullState", context);
            nullStateComponentBuilder.params = params;
            ThreadParticipant noParticipant = null;
            nullStateComponentBuilder.eventListener = null;
            NullStateHolder nullStateHolder = nullStateComponentBuilder.build();
            if (nullStateHolder != null) {
                String str = threadInfo.messagingUiStyle;
                ImmutableList participants = threadInfo.participants;
                // Uses the first participant, or null when the list is null or empty.
                ThreadParticipant participant = participants != null && !participants.isEmpty() ? (ThreadParticipant) participants.get(0) : noParticipant;
                NullStateConfig nullStateConfig = nullStateHolder.spec.getNullStateConfig(str, threadInfo, participant, kbwVar);
                if (nullStateConfig != null) {
                    NullStateLayout nullStateLayout = new NullStateLayout(kbwVar.androidContext);
                    nullStateComponent = nullStateLayout;
                    Component parent2 = kbwVar.parentComponent;
                    if (parent2 != null) {
                        nullStateComponent.ownerKey = parent2.globalKey;
                    }
                    nullStateLayout.config = nullStateConfig;
                    nullStateLayout.eventHandler = ComponentUtils.newEventHandler(MibProfileMenuComponent.class, kbwVar, -533132932, new Object[]{kbwVar});
                } else {
                    // Each path without a config adds an empty component, so the inner column
                    // always has three children in the same order.
                    nullStateComponent = (EmptyComponent) EmptyComponent.create(kbwVar).component;
                }
            } else {
                nullStateComponent = (EmptyComponent) EmptyComponent.create(kbwVar).component;
            }
        } else {
            nullStateComponent = (EmptyComponent) EmptyComponent.create(kbwVar).component;
        }
        create5.addChild(nullStateComponent);
        MibProfileActionBarComponent actionBarComponent = new MibProfileActionBarComponent();
        Component parent3 = kbwVar.parentComponent;
        if (parent3 != null) {
            ((Component) actionBarComponent).ownerKey = parent3.globalKey;
        }
        actionBarComponent.params = params;
        actionBarComponent.threadInfo = threadInfo;
        actionBarComponent.actions = actions;
        create5.addChild(actionBarComponent);
        ProfileMenuRecyclerComponent recyclerComponent = new ProfileMenuRecyclerComponent();
        Component parent4 = kbwVar.parentComponent;
        if (parent4 != null) {
            ((Component) recyclerComponent).ownerKey = parent4.globalKey;
        }
        recyclerComponent.threadInfo = threadInfo;
        recyclerComponent.params = params;
        recyclerComponent.actions = actions;
        create5.addChild(recyclerComponent);
        Component column = create5.component;
        // The wrapper gets a copy of the built column, or null if the builder produced none.
        wrapper.content = column == null ? null : column.copy();
        create.addChild(wrapper);
        return create.component;
    }

    public final Object handleEvent(ComponentAction ey, Object obj) {
        switch (ey.id) {
            case -1111243300: {
                MibProfileMenuComponent c = (MibProfileMenuComponent) (Object) ey.component;
                // When the fragment is not attached, getActivity returns null, and the click falls
                // through to return null.
                Activity activity = ((BaseFragment) c.actions.fragmentHolder.component).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return null;
                }
                break;
            }
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) ey.args[0], (ComponentEvent) obj);
                return null;
            case 292032231: {
                MibProfileMenuComponent c2 = (MibProfileMenuComponent) (Object) ey.component;
                ProfileMenuController menuController = c2.actions;
                ThreadInfo threadInfo = c2.threadInfo;
                FreddieMessengerParams freddieMessengerParams = c2.params;
                // This one context is shared by the icon, the click handler and the menu model,
                // while the item builder and the menu request each get their own context from the
                // controller's context.
                ComponentContext kbw = new ComponentContext(menuController.context);
                ImmutableList.Builder builder = ImmutableList.builder();
                MenuItemClickable menuItem = ContextMenuItem.builder(new ComponentContext(menuController.context)).setTitle(2131887483).setIcon(MenuItemIcon.create(MenuIconBuilder.create(kbw).setIconKey(ActionBarIcon.CONTEXT_MENU_ITEM).build()));
                ((MenuItemBuilderBase) menuItem).setOnClickListener(new MenuItemClickHandler(menuController, kbw, freddieMessengerParams, threadInfo));
                builder.add(menuItem.build());
                ContextMenuRequest forTarget = ContextMenuBuilderFactory.create(new ComponentContext(menuController.context)).forTarget(ThreadMenuKeys.create(menuController.context));
                forTarget.menuModel = new ContextMenuModel(kbw).setItems(builder.build());
                // Both the built item list and the fixed MENU_ITEM are given to the request before
                // show, and the host is dismissed only after the menu is shown.
                forTarget.addItem(ProfileMenuController.MENU_ITEM).show();
                menuController.host.dismiss();
                return null;
            }
            default:
                break;
        }
        return null;
    }
}
