/*
 * Checked only by VerticalSwipeView; true keeps it from intercepting until UP or CANCEL.
 */
package app.video;

public interface TopSwipeAware {
    boolean shouldFirstSwipeToTheTop();
}
