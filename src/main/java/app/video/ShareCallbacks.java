/*
 * Dialog actions for the share flow. A retry refreshes the editor. Completion polls again while
 * the navigation state has no pending items; once items exist, it disables the handler's exit log
 * and opens the share fragment.
 */
package app.video;

public final class ShareCallbacks implements EditorActionListener {
    public final AvatarShareHandler owner;

    public ShareCallbacks(AvatarShareHandler avatarShareHandler) {
        this.owner = avatarShareHandler;
    }

    @Override
    public final void onRetry() {
        AvatarShareHandler avatarShareHandler = this.owner;
        ((AvatarNavigator) ServiceLocator.getService(3, 33312, avatarShareHandler.injector)).refreshEditor();
    }

    @Override
    public final void onComplete() {
        if (((AvatarNavigationState) ServiceLocator.getService(1, 33319, this.owner.injector)).pendingItems.isEmpty()) {
            AvatarShareHandler.pollShareState(this.owner);
            return;
        }
        // Clearing enabled keeps onExit from logging the loading event after the flow has moved
        // on.
        this.owner.enabled = false;
        AvatarNavigator.showShareFragment((AvatarNavigator) ServiceLocator.getService(3, 33312, this.owner.injector), false, true);
    }
}
