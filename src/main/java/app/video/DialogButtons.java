/*
 * Holds the listener and label for a dialog's positive and negative buttons as final fields, which
 * DialogHelper.addButtons hands to the builder's positive and negative button setters.
 */
package app.video;

import android.content.DialogInterface;

/**
 * The two buttons of a payments dialog: each one's listener and label.
 */
public final class DialogButtons {
    public final DialogInterface.OnClickListener positiveListener;
    public final String positiveText;
    public final DialogInterface.OnClickListener negativeListener;
    public final String negativeText;

    /**
     * Stores each argument as given, without checks, so whatever is passed reaches the builder
     * unchanged.
     */
    public DialogButtons(DialogInterface.OnClickListener positiveListener, String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        this.positiveListener = positiveListener;
        this.positiveText = positiveText;
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
    }
}
