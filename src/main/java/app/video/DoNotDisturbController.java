/*
 * User-scoped coordinator for do-not-disturb in the UI. It answers whether a mute is active, keeps
 * the toggle components to refresh, and owns the pending expiry task. getInstance creates at most
 * one instance per scope, under a class lock. When a mute ends, showDndEndedToast shows a message
 * and then calls notifyListeners, which sends each toggle that has state an update so it re-reads
 * isDndActive.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.litho.StateUpdate;

@UserScoped
public final class DoNotDisturbController {
    private static ScopeHolder instanceHolder;
    private static final ConfigKey dndSettingsKey;
    /**
     * Holds ComponentControllerPair entries. notifyListeners casts each element to that type.
     */
    public final ArrayList listeners;

    /**
     * Runnable posted on the main-thread executor to end a timed mute. It is null when nothing is
     * scheduled, and whoever cancels it resets it to null.
     */
    public Runnable expiryTask;

    public ScopedProvider injector;

    static {
        ConfigNamespace configNamespace = (ConfigNamespace) ConfigStore.namespace;
        dndSettingsKey = (ConfigKey) configNamespace.getKey("do_not_disturb_settings/");
        ((ConfigNamespace) dndSettingsKey).getKey("notifications_nux_seen_count");
        ((ConfigNamespace) dndSettingsKey).getKey("notifications_toggle_initial_seen_count");
    }

    private DoNotDisturbController(InjectorContext gp) {
        this.listeners = new ArrayList();
        this.expiryTask = null;
        this.injector = new ScopedProvider(8, gp);
    }

    /**
     * Only type 1 is supported. It is active while the manager reports that the stored end time
     * has not passed. Any other type returns false.
     */
    public final boolean isDndActive(int type) {
        if (type == 1) {
            return !((DoNotDisturbManager) ServiceLocator.getService(1, 34104, this.injector)).isMuteExpired();
        }
        return false;
    }

    public static final DoNotDisturbController getInstance(InjectorContext gp) {
        DoNotDisturbController result;
        // Under the class lock, the ScopeHolder decides whether the current scope needs a new
        // instance. The finally block exits the scope even if the constructor throws.
        synchronized (DoNotDisturbController.class) {
            instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.needsCreate(gp)) {
                    InjectorContext ctx = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new DoNotDisturbController(ctx);
                }
                result = (DoNotDisturbController) instanceHolder.value;
            } finally {
                instanceHolder.exitScope();
            }
        }
        return result;
    }

    public static void notifyListeners(DoNotDisturbController controller) {
        Iterator it = controller.listeners.iterator();
        while (it.hasNext()) {
            ComponentControllerPair pair = (ComponentControllerPair) it.next();
            // Components without a state holder are skipped. The others get action 0, which makes
            // the toggle copy isDndActive(1).
            if (pair.component.stateHolder != null) {
                pair.component.updateState(new StateUpdate(0, new Object[]{pair.controller}), "updateState:NotificationSettingsDoNotDisturbToggleButtonComponent.updateToggleOnCallback");
            }
        }
    }

    public static void showDndEndedToast(DoNotDisturbController controller) {
        DndToastHelper toastHelper = (DndToastHelper) ServiceLocator.getService(5, 24765, controller.injector);
        // The ended toast is shown before the listeners are refreshed.
        toastHelper.toastBus.showToast(new ErrorToastEvent(toastHelper.resources.getString(2131893946)));
        notifyListeners(controller);
    }
}
