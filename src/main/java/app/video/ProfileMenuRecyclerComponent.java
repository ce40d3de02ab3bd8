/*
 * Renders profile menu action groups as nested rows. createInitialState resolves a registry once
 * and stores it in ProfileMenuState through a wrapper, and transferState carries it to new
 * component instances. createLayout asks the registry for sections using the thread's style key,
 * falling back to the unset style. It lays out a header and a row of items for each section. Each
 * item's click handler routes back through dispatchOnEvent to that item's listener.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder3;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.StateHolder;
import com.facebook.litho.EmptyComponent;

public final class ProfileMenuRecyclerComponent extends Component {
    /**
     * Passed to every build call in createLayout. Its tag matches the name given to super.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromTag("ProfileMenuActionsRecyclerComponent");
    @Comparable(type = 13)
    public ThreadInfo threadInfo;

    @Comparable(type = 14)
    private ProfileMenuState state;

    @Comparable(type = 13)
    public ProfileMenuContext menuCallback;

    @Comparable(type = 13)
    public FreddieMessengerParams messengerParams;

    /**
     * Each instance starts with its own empty state container, which createInitialState or
     * transferState then fills.
     */
    public ProfileMenuRecyclerComponent() {
        super("ProfileMenuActionsRecyclerComponent");
        this.state = new ProfileMenuState();
    }

    /**
     * Returns an empty component when no wrapper has been set yet, or when both the thread's style
     * key and the fallback yield null or an empty list. Example: if the style key yields null and
     * the fallback returns two sections, the outer row gets two child rows. Each of those rows
     * holds a header column followed by a row of item columns.
     */
    public final Component createLayout(ComponentContext componentContext) {
        ThreadInfo threadInfo = this.threadInfo;
        FreddieMessengerParams freddieMessengerParams = this.messengerParams;
        ProfileMenuContext profileMenuContext = this.menuCallback;
        ProfileMenuWrapper profileMenuWrapper = this.state.mibProfileMenuInterface;
        RowBuilder b = Row.create(componentContext);
        if (profileMenuWrapper != null) {
            // threadInfo is dereferenced here, so it must be set whenever state holds a wrapper.
            String str = threadInfo.styleKey;
            ImmutableList<ProfileMenuSection> actionGroups = profileMenuWrapper.registry.getActionGroups(str, freddieMessengerParams, threadInfo, profileMenuContext);
            if (actionGroups == null) {
                actionGroups = profileMenuWrapper.registry.getActionGroups("mib_style_unset", freddieMessengerParams, threadInfo, profileMenuContext);
            }
            if (actionGroups != null && !actionGroups.isEmpty()) {
                Iterator<ProfileMenuSection> it = actionGroups.iterator();
                while (it.hasNext()) {
                    ProfileMenuSection next = it.next();
                    RowBuilder b2 = Row.create(componentContext);
                    String str2 = next.title;
                    ColumnBuilder b3 = Column.create(componentContext);
                    b3.child(((ComponentBuildable) Text.create(componentContext).text(str2).style(ComponentStyles.HEADER)).build(CALLER_CONTEXT));
                    b3.setPaddingEdge(SpacingEdge.ALL, 16.0f);
                    b3.setPaddingEdge(SpacingEdge.HORIZONTAL, 8.0f);
                    b2.child(b3.component);
                    ImmutableList<ProfileMenuItem> immutableList = next.items;
                    RowBuilder b4 = Row.create(componentContext);
                    for (int i = 0; i < immutableList.size(); i++) {
                        ColumnBuilder b5 = Column.create(componentContext);
                        ComponentBuilder3 b6 = immutableList.get(i).builder;
                        ((ClickableComponentBuilder) b6).clickHandler(ComponentUtils.newEventHandler(ProfileMenuRecyclerComponent.class, componentContext, -444352161, new Object[]{componentContext, immutableList.get(i).onClickListener}));
                        b5.child(((ComponentBuildable) b6).build(CALLER_CONTEXT));
                        b5.setPaddingEdge(SpacingEdge.HORIZONTAL, 8.0f);
                        b4.child(b5.component);
                    }
                    b2.child(b4.component);
                    b.child(b2.component);
                }
                return b.component;
            }
        }
        return (EmptyComponent) EmptyComponent.create(componentContext).component;
    }

    /**
     * A pending test delegate wins and is consumed. Otherwise InterfaceSpecFactory creates the
     * implementation from the spec name, the builder's name and Android context, and the component
     * context and callback as arguments. After this the wrapper stored in state is always
     * non-null.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder stateHolder = new StateHolder();
        ProfileMenuContext profileMenuContext = this.menuCallback;
        ProfileMenuBuilder profileMenuBuilder = new ProfileMenuBuilder("MibProfileMenu", componentContext.androidContext);
        profileMenuBuilder.componentContext = componentContext;
        profileMenuBuilder.menuCallback = profileMenuContext;
        String str = profileMenuBuilder.name;
        Context context = profileMenuBuilder.context;
        // Reading clears the holder, so one test delegate serves one component only.
        ProfileMenuRegistry delegateForTesting = ProfileMenuDelegateHolder.getDelegateForTesting();
        if (delegateForTesting == null) {
            delegateForTesting = (ProfileMenuRegistry) InterfaceSpecFactory.createImplementation("com_facebook_messaginginblue_threadview_features_profilemenu_plugins_interfaces_render_MibProfileMenuInterfaceSpec", str, context, new Object[]{componentContext, profileMenuContext});
        }
        stateHolder.set(new ProfileMenuWrapper(delegateForTesting));
        this.state.mibProfileMenuInterface = (ProfileMenuWrapper) stateHolder.value;
    }

    /**
     * Moves the wrapper reference from the old container to the new one. This keeps the same
     * registry across component updates instead of creating it again.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ProfileMenuState) stateContainer2).mibProfileMenuInterface = ((ProfileMenuState) stateContainer).mibProfileMenuInterface;
    }

    /**
     * Tells the framework that this component keeps state in ProfileMenuState.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes events by handler id. The click id reads the listener from params[1], as set when the
     * handler was made, and calls it with the clicked view. The other known id forwards to
     * ComponentUtils.handleEvent with the context from params[0]. Any other id does nothing, and
     * every path returns null.
     */
    public final Object dispatchOnEvent(ComponentAction componentAction, Object obj) {
        switch (componentAction.id) {
            case -1048037474:
                ComponentUtils.handleEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
                return null;
            case -444352161:
                View view = ((ClickEvent) obj).view;
                ((View.OnClickListener) componentAction.params[1]).onClick(view);
                return null;
            default:
                return null;
        }
    }
}
