package app.video;

/**
 * Closes a payments settings screen; the title bar's navigation icon (a back press) closes it.
 */
public interface SettingsCloseHandler extends TitleBarBackHandler {
    void onPinSettingsClosed();

    @Override
    default void onBackPressed() {
        onPinSettingsClosed();
    }
}
