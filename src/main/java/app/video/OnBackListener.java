/*
 * Single-method callback invoked for a back action.
 */
package app.video;

public interface OnBackListener {
    void onBack();
}
