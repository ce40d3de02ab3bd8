package app.video;

/**
 * Stand-in for the image pipeline's data-source subscriber: told when a fetch makes progress, is
 * cancelled (onDismiss), fails (onStart) or delivers its result (onFinish).
 */
public interface DataSourceSubscriber {
    void onProgress(ImageDataSource dataSource);

    void onDismiss(ImageDataSource dataSource);

    void onStart(ImageDataSource dataSource);

    void onFinish(ImageDataSource dataSource);
}
