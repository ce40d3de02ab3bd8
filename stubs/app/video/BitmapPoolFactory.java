package app.video;

/**
 * Stand-in for the image pipeline's getter of the app's bitmap factory (service 41228).
 */
public final class BitmapPoolFactory {
    public static BitmapPool get(InjectorLike injector) {
        return (BitmapPool) ServiceLocator.getInstance(41228, injector);
    }
}
