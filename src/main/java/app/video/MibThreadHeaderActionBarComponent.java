/*
 * Renders a thread header action bar as a Litho component whose items come from an action bar
 * registry held in component state. initMibActionbarInterface must run before
 * createActionBarLayout can produce items. It fills the state with a registry, taking a pending
 * test delegate if one is set and otherwise creating one through InterfaceSpecFactory.
 * createActionBarLayout asks that registry for items for the thread's UI style, falls back to the
 * unset style, and turns each entry into an action bar item. handleEvent routes item actions
 * either to dispatched events or to click listeners.
 */
package app.video;

import com.facebook.litho.EmptyComponent;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentBuilder4;

public final class MibThreadHeaderActionBarComponent extends Component {
    /**
     * Passed to build() as the caller context. Its label is the string given here, not this
     * component's name.
     */
    public static final CallerContext callerContext = CallerContext.A0A("ProfileMenuComponent");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProfileMenuContext renderContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadInfo threadInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FreddieMessengerParams params;
    /**
     * createStateContainer returns this same object, so whatever init writes here is what
     * createActionBarLayout reads.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ThreadHeaderActionBarState state = new ThreadHeaderActionBarState();

    public MibThreadHeaderActionBarComponent() {
        super("MibThreadHeaderActionBar");
    }

    public final Component createActionBarLayout(ComponentContext componentContext) {
        ProfileMenuContext menuCallback = this.renderContext;
        FreddieMessengerParams freddieMessengerParams = this.params;
        ThreadInfo threadInfo = this.threadInfo;
        ActionBarInterfaceHolder mibActionbarInterface = this.state.mibActionbarInterface;
        // A missing interface renders a blank
        // component. threadInfo must be non-null once an interface exists.
        if (mibActionbarInterface == null) {
            return EmptyComponent.create(componentContext).component;
        }
        // Items are first requested for the thread's own messagingUiStyle, together with the
        // params, the thread and the menu callback.
        ImmutableList mibActionbarItems = mibActionbarInterface.actionbarInterface.getMibActionbarItems(threadInfo.messagingUiStyle, freddieMessengerParams, threadInfo, menuCallback);
        // Only a null answer triggers the retry with "mib_style_unset". An empty list is not
        // retried and goes straight to the blank component below.
        if (mibActionbarItems == null) {
            mibActionbarItems = mibActionbarInterface.actionbarInterface.getMibActionbarItems("mib_style_unset", freddieMessengerParams, threadInfo, menuCallback);
        }
        ImmutableList.Builder immutableListBuilder = new ImmutableList.Builder();
        // A list that is still null after the fallback, or one that is empty, yields a blank
        // component rather than an empty bar.
        if (mibActionbarItems == null || mibActionbarItems.isEmpty()) {
            return EmptyComponent.create(componentContext).component;
        }
        Iterator iterator = mibActionbarItems.iterator();
        while (iterator.hasNext()) {
            ThreadItemMenuEntry threadItemMenuEntry = (ThreadItemMenuEntry) iterator.next();
            ActionBarItemBuilder itemBuilder = new ActionBarItemBuilder(componentContext);
            // Each entry's action becomes the icon, its label the text and its spec the click
            // action, all passed through resolveProp. Items keep the order of the entries.
            itemBuilder.icon = (IconKey) ((ComponentBuilder4) itemBuilder).resolveProp(threadItemMenuEntry.action);
            itemBuilder.text = (CharSequence) ((ComponentBuilder4) itemBuilder).resolveProp(threadItemMenuEntry.label);
            itemBuilder.clickAction = (ComponentAction) ((ComponentBuilder4) itemBuilder).resolveProp(threadItemMenuEntry.spec);
            immutableListBuilder.add(itemBuilder);
        }
        // The collected item builders go to ActionBarLayoutBuilder, and the layout is built with
        // callerContext.
        return ((ComponentBuildable) new ActionBarLayoutBuilder(componentContext).items(immutableListBuilder.build())).build(callerContext);
    }

    public final void initMibActionbarInterface(ComponentContext componentContext) {
        Object actionBarRegistry;
        StateUpdate stateUpdate = new StateUpdateBuilder();
        Context context = componentContext.androidContext;
        // "MibActionBar" becomes the registry name passed to createInterface.
        ActionBarParams actionBarParams = new ActionBarParams("MibActionBar", context);
        actionBarParams.componentContext = componentContext;
        String name = actionBarParams.name;
        // The test delegate is read and cleared together, so a delegate serves only the next
        // initialization, and later ones create a registry through the factory.
        MibActionBarRegistry mibActionBarRegistry = ActionBarDelegateHolder.delegate;
        ActionBarDelegateHolder.delegate = null;
        if (mibActionBarRegistry != null) {
            actionBarRegistry = mibActionBarRegistry;
        } else {
            // Only the ComponentContext goes into args, matching what createInterface reads at
            // index 0 for the action bar spec.
            actionBarRegistry = InterfaceSpecFactory.createInterface("com_facebook_messaginginblue_threadview_features_actionbar_plugins_interfaces_render_MibActionbarInterfaceSpec", name, actionBarParams.context, new Object[]{componentContext});
        }
        stateUpdate.setValue(new ActionBarInterfaceHolder((MibActionBarRegistry) actionBarRegistry));
        this.state.mibActionbarInterface = (ActionBarInterfaceHolder) stateUpdate.value;
    }

    @Override
    public final void copyState(StateContainer source, StateContainer target) {
        ThreadHeaderActionBarState threadHeaderActionBarState = (ThreadHeaderActionBarState) source;
        ((ThreadHeaderActionBarState) target).mibActionbarInterface = threadHeaderActionBarState.mibActionbarInterface;
    }

    @Override
    public final StateContainer createStateContainer() {
        return this.state;
    }

    @Override
    public final Object handleEvent(ComponentAction componentAction, Object event) {
        Object listener;
        // -1048037474 dispatches the event to the ComponentContext in params[0]. 1669830582 calls
        // the View.OnClickListener in params[1] with the view from the touch event. Any other id
        // is ignored and returns null.
        switch (componentAction.id) {
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) componentAction.params[0], (ComponentEventHandler2) event);
                return null;
            case 1669830582:
                View view = ((TouchEventHolder) event).view;
                listener = componentAction.params[1];
                ((View.OnClickListener) listener).onClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
