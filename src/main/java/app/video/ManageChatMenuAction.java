/*
 * Menu callback that forwards completion to headerActions.manageChat(). The controller adds it
 * only for group threads.
 */
package app.video;

public final class ManageChatMenuAction implements MenuCallback {
    public final ProfileHeaderController controller;

    public ManageChatMenuAction(ProfileHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        controller.headerActions.manageChat();
    }
}
