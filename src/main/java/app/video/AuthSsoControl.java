/*
 * Extends the base auth control with cancellation and error-dialog callbacks.
 */
package app.video;

public interface AuthSsoControl extends AuthBaseControl {
    void onCancelled();

    void showErrorDialog(ErrorDialogModel errorDialogModel);
}
