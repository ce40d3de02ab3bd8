package app.video;

/**
 * The title bar's navigation icon: leaves the form through the controller's dismiss listener.
 */
public final class TitleBarCallback implements TitleBarBackHandler {
    public final ContactInfoTitleBarController controller;

    public TitleBarCallback(ContactInfoTitleBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onBackPressed() {
        controller.dismissListener.onDismiss();
    }
}
