package app.video;

/**
 * A view group that takes the taps inside it itself, so the touch delegate picks no child target
 * within it.
 */
public interface TouchForwardingGroup {
}
