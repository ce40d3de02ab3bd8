/*
 * Completion hook that menu item click listeners call after their action, when one was supplied.
 */
package app.video;

public interface MenuCallback {
    void onComplete();
}
