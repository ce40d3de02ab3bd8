package app.video;

/**
 * The content search adapter's media helper; the adapter keeps one and calls nothing on it.
 */
public final class MediaHelper {
    public MediaHelper(InjectorLike injector) {
    }
}
