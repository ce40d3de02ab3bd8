/*
 * Runs the share flow of the loading screen. Each resume polls the navigation state with the
 * config store's call inputs and hands it a ShareHandlerHolder. tryShowPrompt can open a dialog
 * whose ShareCallbacks either refresh the editor or poll again. When ShareCallbacks moves on to
 * the share fragment it clears enabled, which stops onExit from logging the share-to-feed loading
 * event.
 */
package app.video;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

public final class AvatarShareHandler implements LifecycleHandler {
    private final ShareHandlerHolder callbacks;
    public boolean enabled;
    public final AvatarLoadingFragment fragment;
    public ScopedProvider injector;

    public AvatarShareHandler(InjectorContext context, AvatarLoadingFragment fragment) {
        this.enabled = true;
        this.callbacks = new ShareHandlerHolder(this);
        this.injector = new ScopedProvider(5, context);
        this.fragment = fragment;
    }

    @Override
    public final void onResume() {
        pollShareState(this);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onExit() {
        if (this.enabled) {
            AvatarLogger logger = (AvatarLogger) ServiceLocator.getService(4, 33309, this.injector);
            logger.logEvent("avatar_share_to_feed_loading", ImmutableMap.of());
        }
    }

    public static void pollShareState(AvatarShareHandler handler) {
        ((AvatarNavigationState) ServiceLocator.getService(1, 33319, handler.injector)).pollState(((EditorConfigStore) ServiceLocator.getService(0, 33315, handler.injector)).getCallInputs(), handler.callbacks);
    }

    /**
     * The dialog opens only while the fragment has a context and reports itself usable; otherwise
     * the call does nothing.
     */
    public static void tryShowPrompt(AvatarShareHandler handler) {
        Context context = handler.fragment.getContext();
        if (context != null) {
            if (!handler.fragment.isUsable()) {
                return;
            }
            ((DiscardDialogController) ServiceLocator.getService(2, 33321, handler.injector)).showDialog(context, new ShareCallbacks(handler));
        }
    }
}
