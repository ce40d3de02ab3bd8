package app.video;

/**
 * The props of a list item component; each factory names its props class.
 */
public interface ComponentProps {
}
