/*
 * Runnable that clears the host's message view text and makes the view visible.
 */
package app.video;

public final class ClearErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.ui.PaymentsSecureSpinnerWithMessageView$1";
    public final ClearErrorHost host;

    /**
     * Private, so only code inside this class can create instances.
     */
    private ClearErrorRunnable(ClearErrorHost clearErrorHost) {
        this.host = clearErrorHost;
    }

    @Override
    public final void run() {
        this.host.messageView.setText(null);
        // 0 is View.VISIBLE, so the empty view stays shown.
        this.host.messageView.setVisibility(0);
    }
}
