/*
 * Menu callback that ignores completion; onComplete has no body.
 */
package app.video;

public final class NoOpMenuActionB implements MenuCallback {
    @Override
    public void onComplete() {
    }
}
