/*
 * Outcome callback for a submitted user action: onSuccess, or onFailure with the cause.
 */
package app.video;

public interface UserActionListener {
    void onFailure(Throwable error);
    void onSuccess();
}
