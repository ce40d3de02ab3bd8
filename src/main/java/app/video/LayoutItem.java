package app.video;

/**
 * The props of one list item layout that a list item factory turns into a component.
 */
public interface LayoutItem {
}
