/*
 * Callback with one no-argument method that signals completion.
 */
package app.video;

public interface CompletionListener {
    void onComplete();
}
