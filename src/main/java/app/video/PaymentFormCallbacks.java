package app.video;

import android.content.Intent;

/**
 * Hooks a payment form uses to report submit state, results, errors and title.
 */
public interface PaymentFormCallbacks {
    void onSubmitFailed(Throwable th);

    void onSubmitSucceeded(Intent intent);

    void setSubmitting(boolean z);

    void showError(String str);

    void updateTitle(String str);

    void setSubtitle(String str);

    /** Whether the form's fields are complete enough to submit. */
    void setReadyState(boolean ready);
}
