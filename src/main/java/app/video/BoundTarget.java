package app.video;

/**
 * The object an event holder (BoundTargetHolder, BoundTargetHolderAlt) keeps as its target. No
 * compiling file shows a member of it.
 */
public final class BoundTarget {
}
