package app.video;

public interface MuteConfirmCallback {
    /**
     * Called only after a selection is confirmed, with the chosen duration value.
     */
    void onMuteConfirmed(int minutes, ComponentContext context);
}
