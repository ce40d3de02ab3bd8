package app.video;

/**
 * An action the user took, as picker and inbox listeners receive it. No listener reads a member
 * of it yet.
 */
public final class ActionEvent {
}
