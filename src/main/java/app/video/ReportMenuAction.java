/*
 * Menu callback that forwards completion to headerActions.report(). ProfileHeaderController adds
 * it as type 3.
 */
package app.video;

public final class ReportMenuAction implements MenuCallback {
    public final ProfileHeaderController controller;

    public ReportMenuAction(ProfileHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        controller.headerActions.report();
    }
}
