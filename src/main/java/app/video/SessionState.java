package app.video;

/**
 * A session's state as SessionStateHolder keeps it. No compiling file shows a member of it.
 */
public final class SessionState {
}
