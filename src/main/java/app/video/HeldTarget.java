package app.video;

/**
 * The object an event holder (TargetHolder, TargetHolderSecond) keeps as its target. No compiling
 * file shows a member of it.
 */
public final class HeldTarget {
}
