package app.video;

/**
 * A browser extension with a toolbar button (see ToolbarHostClickListener).
 */
public interface ToolbarHost {
}
