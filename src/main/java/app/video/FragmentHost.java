package app.video;

/**
 * A fragment hosting a flow; ActivityBackListener hands its back presses to the fragment's activity.
 */
public interface FragmentHost {
}
