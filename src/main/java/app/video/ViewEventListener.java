package app.video;

/**
 * A listener told about a view (attached or detached, entering or leaving the viewport, an
 * animation starting or ending); each implementation names its own two methods, and no caller
 * goes through this type yet.
 */
public interface ViewEventListener {
}
