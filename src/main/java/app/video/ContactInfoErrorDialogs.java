/*
 * Builds and shows alert dialogs for contact info failures. The payments dialog takes its title
 * and message from a PaymentsException. The service dialog sends network errors to a separate
 * cancelable dialog. Each dialog hands its listener to DialogHelper.setDismissListener before it
 * is shown.
 */
package app.video;

import android.content.Context;

import com.facebook.fbservice.service.ServiceException;
import android.app.AlertDialog;

public final class ContactInfoErrorDialogs {

    /**
     * Shared listener that onFormError passes in when it shows a service error dialog.
     */
    public static final DialogListenerBase dismissListener = new ErrorDialogDismissListener();

    public static void showPaymentsError(Context context, PaymentsException exception, DialogListenerBase dialogListener) {
        String title;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The API summary is used only when both the wrapped API exception and its summary are
        // non-null; otherwise the exception's default title is used.
        if (exception.mPaymentsApiException != null && exception.mPaymentsApiException.getErrorSummary() != null) {
            title = exception.mPaymentsApiException.getErrorSummary();
        } else {
            title = exception.mDefaultErrorTitle;
        }
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(exception.getErrorMessage());
        dialogBuilder.setCancelable(false);
        DialogHelper.setDismissListener(context, dialogBuilder, dialogListener);
        dialogBuilder.create().show();
    }

    public static void showServiceError(Context context, ServiceException exception, DialogListenerBase dialogListener) {
        // NETWORK_ERROR takes the cancelable network dialog. Every other error code gets the
        // fixed, non-cancelable dialog below.
        if (exception.errorCode == ErrorCategory.NETWORK_ERROR) {
            showNetworkError(context, dialogListener);
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(2131894885);
        dialogBuilder.setMessage(2131889053);
        dialogBuilder.setCancelable(false);
        DialogHelper.setDismissListener(context, dialogBuilder, dialogListener);
        dialogBuilder.create().show();
    }

    public static void showNetworkError(Context context, DialogListenerBase dialogListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(2131893825);
        dialogBuilder.setMessage(2131892686);
        dialogBuilder.setCancelable(true);
        DialogHelper.setDismissListener(context, dialogBuilder, dialogListener);
        dialogBuilder.create().show();
    }
}
