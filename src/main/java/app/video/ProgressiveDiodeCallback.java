/*
 * Single-method listener for a ProgressiveDiodeState, held by ProgressiveDiodeController as its
 * callback.
 */
package app.video;

public interface ProgressiveDiodeCallback {
    void onResult(ProgressiveDiodeState state);
}
