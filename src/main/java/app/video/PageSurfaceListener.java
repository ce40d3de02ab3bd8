package app.video;

/**
 * A carousel page that is a surface of its own: told when it is shown, hidden or left idle, and how
 * far it is paged in.
 */
public interface PageSurfaceListener {
    String getSurfaceSource();

    void onPageOffset(float offset);

    void onSurfaceShown();

    void onSurfaceHidden();

    void onSurfaceIdle();

    void onHostDetached();
}
