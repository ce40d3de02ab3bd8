/*
 * Click handler that lets the user continue past an SSL error: it hides the warning layout, tells
 * the SSL handler to proceed, records "proceed" as the pending action and resets displayed
 * progress to zero.
 */
package app.video;

import android.view.View;

public final class ProceedClickListener implements View.OnClickListener {
    public final HidableLinearLayout layout;
    public final SslErrorContext sslErrorContext;
    public final ErrorReporter errorReporter;

    public ProceedClickListener(HidableLinearLayout layout, SslErrorContext sslErrorContext, ErrorReporter errorReporter) {
        this.layout = layout;
        this.sslErrorContext = sslErrorContext;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onClick(View view) {
        this.layout.hideAndReset();
        this.sslErrorContext.sslErrorHandler.proceed();
        this.layout.pendingAction = "proceed";
        this.errorReporter.browserUi.setProgress(0);
    }
}
