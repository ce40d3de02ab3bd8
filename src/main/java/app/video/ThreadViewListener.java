/*
 * Subscriber that redraws a thread's profile menu as a MibProfileMenuComponent in the holder's
 * LithoView. onNewResult builds the component from the ThreadInfo delivered to it and hands it to
 * the view's ComponentTree through A0U. onRefresh instead reads the current ThreadInfo from
 * FreddieSyncManager's session map and calls lithoView.A0a. Both set params, actions, threadId and
 * isEnabled = true. Both return without effect when the holder has no LithoView.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;

public final class ThreadViewListener implements DataSubscriber {
    public final ThreadViewHolder threadViewHolder;
    public final ComponentBuildContext componentContext;

    public ThreadViewListener(ThreadViewHolder threadViewHolder, ComponentBuildContext componentContext) {
        this.threadViewHolder = threadViewHolder;
        this.componentContext = componentContext;
    }

    public final void onNewResult(Object obj) {
        // The cast throws ClassCastException if the subscription delivers anything other than a
        // ThreadInfo.
        ThreadInfo threadInfo = (ThreadInfo) obj;
        ThreadViewHolder threadViewHolder = this.threadViewHolder;
        LithoView lithoView = threadViewHolder.lithoView;
        if (lithoView != null) {
            ComponentTree componentTree = lithoView.A03;
            // Without a ComponentTree on the view, the new result is dropped.
            if (componentTree != null) {
                // The parent key comes from the holder's componentContext here, while onRefresh
                // uses the context passed to this listener's constructor.
                ComponentBuildContext buildContext = threadViewHolder.componentContext;
                MibProfileMenuComponent component = new MibProfileMenuComponent();
                Component scopeComponent = buildContext.scopeComponent;
                // Without a scope component, parentKey is left unset.
                if (scopeComponent != null) {
                    ((Component) component).parentKey = scopeComponent.key;
                }
                FreddieMessengerParams params = component.params = threadViewHolder.params;
                component.threadInfo = threadInfo;
                component.actions = threadViewHolder.actions;
                component.isEnabled = true;
                // params.threadKey must be non-null, or getThreadId throws NullPointerException.
                component.threadId = params.threadKey.getThreadId();
                componentTree.A0U(component);
            }
        }
    }

    /**
     * Unlike onNewResult, reads the current ThreadInfo from the sync manager's session map. The
     * component gets null when no session is registered for params.threadId.
     */
    public final void onRefresh(Object obj) {
        LithoView lithoView = this.threadViewHolder.lithoView;
        if (lithoView != null) {
            ComponentBuildContext buildContext = this.componentContext;
            MibProfileMenuComponent component = new MibProfileMenuComponent();
            Component scopeComponent = buildContext.scopeComponent;
            if (scopeComponent != null) {
                ((Component) component).parentKey = scopeComponent.key;
            }
            ThreadViewHolder threadViewHolder = this.threadViewHolder;
            FreddieMessengerParams params = threadViewHolder.params;
            component.params = params;
            // The sync manager is looked up through the holder's injector on every refresh. The
            // session is keyed by params.threadId, while the component's threadId comes from
            // params.threadKey.
            ThreadViewState threadViewState = (ThreadViewState) ((FreddieSyncManager) ServiceLocator.getInstance(1, 33248, threadViewHolder.injector)).sessionMap.get(params.threadId);
            component.threadInfo = threadViewState == null ? null : threadViewState.threadInfo;
            component.actions = threadViewHolder.actions;
            component.isEnabled = true;
            component.threadId = params.threadKey.getThreadId();
            // Goes to the LithoView directly, so unlike onNewResult it does not need a
            // ComponentTree.
            lithoView.A0a(component);
        }
    }
}
