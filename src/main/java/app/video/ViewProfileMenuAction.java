/*
 * Menu callback that forwards completion to headerActions.viewProfile(). ProfileHeaderController
 * adds it as type 0 when A01().A03 is set.
 */
package app.video;

public final class ViewProfileMenuAction implements MenuCallback {
    public final ProfileHeaderController controller;

    public ViewProfileMenuAction(ProfileHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        controller.headerActions.viewProfile();
    }
}
