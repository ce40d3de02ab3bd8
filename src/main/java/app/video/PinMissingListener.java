/*
 * Callback for when a fetched payment PIN turns out to have no id.
 */
package app.video;

public interface PinMissingListener {
    void onPinMissing();
}
