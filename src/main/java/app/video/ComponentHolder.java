/*
 * Keeps one video block view for presenter callbacks, set once at construction.
 */
package app.video;

public final class ComponentHolder extends PresenterCallbackBase {
    public final VideoBlockViewImpl component;

    public ComponentHolder(VideoBlockViewImpl component) {
        this.component = component;
    }
}
