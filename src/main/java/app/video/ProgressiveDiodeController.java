/*
 * Chooses which screen opens when the inbox icon is tapped in progressive diode mode. The
 * constructor builds a PdFetcher with its two refs and starts a fetch when the store is empty.
 * applyState maps the fetched activity type to a screen: ordinal 1 shows a nested model through
 * the router, 2 and 3 open the plain jewel, and everything else falls back to preferences. The
 * pendingUpdate flag, guarded by this instance's monitor, is set by the click listener and cleared
 * when a screen opens. DiodeCheckRunnable and PdFetchCallback check it before applying a state.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLMiBProgressiveDiodeType;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.inject.AssistedInjectProvider;
import com.facebook.messaginginblue.inbox.loggers.InboxActionsLogger;
import com.facebook.notifications.diode.DiodeBadgeSyncManager;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.ExtraObjectsMethodsForWeb;

public final class ProgressiveDiodeController {
    public ScopedProvider injector;
    public ProgressiveDiodeCallback callback;
    public Context context;

    /**
     * Opens the jewel screen with the badge count and fixed flags in a bundle; with a null context
     * nothing opens and the pending flag stays set.
     */
    private void showJewelWithCount() {
        if (this.context != null) {
            // Clearing the flag first keeps a later DiodeCheckRunnable or fetch callback from
            // opening a screen a second time.
            setPendingUpdate(this, false);
            ContextualHelper withArgs = (ContextualHelper) ServiceLocator.get(3, 33275, this.injector);
            Context context = this.context;
            Bundle bundle = new Bundle();
            bundle.putInt("inbox_count", ((DiodeBadgeSyncManager) ServiceLocator.get(8, 8510, this.injector)).getBadgeCount());
            bundle.putBoolean(ConstStrings.$const$string(675), true);
            bundle.putString("trigger", ConstStrings.$const$string(919));
            bundle.putBoolean(ExtraObjectsMethodsForWeb.$const$string(9), true);
            withArgs.openWithArgs(context, "inbox_jewel", bundle);
        }
    }
    /**
     * Opens the jewel screen without arguments, with the same context check and flag clearing as
     * showJewelWithCount.
     */
    private void showJewelBadge() {
        if (this.context != null) {
            setPendingUpdate(this, false);
            ContextualHelper navController = (ContextualHelper) ServiceLocator.get(3, 33275, this.injector);
            navController.open(this.context, "inbox_jewel", null);
        }
    }

    /**
     * Used whenever the state can't decide: after logging, it opens the plain jewel if the trial
     * preference written by the store is true, or the counted jewel otherwise, including when the
     * preference is unset.
     */
    private void loadFromPrefs() {
        InboxActionsLogger logger = (InboxActionsLogger) ServiceLocator.get(9, 10423, this.injector);
        ActionEventBuilder builder = ActionEvent.builder(ExtraObjectsMethodsForWeb.$const$string(98));
        InboxActionsLogger.logAction(logger, new ActionEvent(builder), "fb_shared_preference_used");
        if (((FbSharedPreferences) ServiceLocator.get(6, 34166, this.injector)).getBoolean(PrefKeys.INBOX_TRIAL_PREF, false)) {
            showJewelBadge();
            return;
        }
        showJewelWithCount();
    }

    public PdFetcher pdFetcher;

    public ProgressiveDiodeController(InjectorContext provider, Context context, ProgressiveDiodeCallback callback) {
        ScopedProvider injector = this.injector = new ScopedProvider(10, provider);
        this.context = context;
        this.callback = callback;
        AssistedInjectProvider assistedProvider = (AssistedInjectProvider) ServiceLocator.get(0, 25788, injector);
        // controllerRef and fallbackRef come from field initializers, which run before the
        // constructor body, so they already hold this controller here.
        this.pdFetcher = new PdFetcher(assistedProvider, this.controllerRef, this.fallbackRef);
        // Fetches only when the store has no state yet, so building a controller after a state is
        // cached makes no request.
        if (((ProgressiveDiodeStore) ServiceLocator.get(1, 33276, this.injector)).getState() == null) {
            this.pdFetcher.fetch(true, true);
        }
    }
    /**
     * A null state, null model, missing activity or null type falls back to preferences, as does
     * ordinal 0; ordinals past 3 also fall back but are reported as errors too.
     */
    public static void applyState(ProgressiveDiodeController controller, ProgressiveDiodeState state) {
        if (state == null || state.model == null) {
            controller.loadFromPrefs();
            return;
        }
        TreeModel activity = state.model.getModel(793);
        if (activity == null) {
            controller.loadFromPrefs();
            return;
        }
        GraphQLMiBProgressiveDiodeType type = (GraphQLMiBProgressiveDiodeType) (activity.getEnum(1717426985, GraphQLMiBProgressiveDiodeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        if (type == null) {
            controller.loadFromPrefs();
            return;
        }
        // Branches on the enum's ordinal, so reordering the enum constants changes which case
        // runs.
        switch (type.ordinal()) {
            case 0:
                controller.loadFromPrefs();
                return;
            case 1:
                // If the nested model is missing or there is no context, case 1 falls back to the
                // counted jewel instead of the router.
                GraphServiceModel modal = (GraphServiceModel) activity.getTree(-873999, GraphServiceModel.class, -851673230);
                GraphServiceModel liger = modal != null ? modal.getModel(984) : null;
                if (liger != null && controller.context != null) {
                    setPendingUpdate(controller, false);
                    ((ProgressiveDiodeRouter) ServiceLocator.get(4, 10522, controller.injector)).show(liger, controller.context);
                    return;
                } else {
                    controller.showJewelWithCount();
                    return;
                }
            case 2:
            case 3:
                controller.showJewelBadge();
                return;
            default:
                controller.loadFromPrefs();
                ((ErrorReporter3) ServiceLocator.get(5, 9850, controller.injector)).report("InboxProgressiveDiodeController",
                        "GraphQLMiBProgressiveDiodeType is illegal.");
                return;
        }
    }

    /**
     * True while a click waits for a state to be applied; read and written only through the two
     * synchronized static accessors.
     */
    private boolean pendingUpdate;

    public static void setPendingUpdate(ProgressiveDiodeController controller, boolean pendingUpdate) {
        synchronized (controller) {
            controller.pendingUpdate = pendingUpdate;
        }
    }
    public static boolean hasPendingUpdate(ProgressiveDiodeController controller) {
        boolean pending;
        synchronized (controller) {
            pending = controller.pendingUpdate;
        }
        return pending;
    }

    /**
     * Dropping the context makes later applyState calls open no screen, since every screen path
     * checks the context first.
     */
    private final void release() {
        this.context = null;
        setPendingUpdate(this, false);
        this.callback = null;
    }

    private final ControllerRef controllerRef = new ControllerRef(this);
    private final FallbackRef fallbackRef = new FallbackRef(this);
}
