package app.video;

/**
 * Something wrapped around a built list row (see DecoratedLayoutItem).
 */
public interface LayoutDecorator {
}
