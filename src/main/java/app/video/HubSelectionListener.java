package app.video;

/**
 * Tells the contact form when the hub footer's checkbox changes, so it reports its state again.
 */
public final class HubSelectionListener {
    public final ContactInfoFormV2Fragment host;

    public HubSelectionListener(ContactInfoFormV2Fragment host) {
        this.host = host;
    }

    public void onSelectionChanged(boolean checked) {
        ContactInfoFormV2Fragment.updateReadyState(host, host.isInputValid());
    }
}
