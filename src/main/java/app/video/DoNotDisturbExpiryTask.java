package app.video;

/**
 * Runnable posted when a timed mute starts. When it runs, it shows the ended toast, refreshes the
 * toggle listeners, and then writes a zero duration so the store records do-not-disturb as off.
 */
public final class DoNotDisturbExpiryTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.settings.donotdisturb.DoNotDisturbController$1";
    public final DoNotDisturbController controller;

    public DoNotDisturbExpiryTask(DoNotDisturbController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        DoNotDisturbController.showDndEndedToast(this.controller);
        ((DoNotDisturbStore) ServiceLocator.getService(2, 34103, this.controller.injector)).setMuteDuration(0);
    }
}
