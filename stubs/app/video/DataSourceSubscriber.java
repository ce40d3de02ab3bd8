package app.video;

/**
 * Stand-in for the image pipeline's data-source subscriber: told when a fetch makes progress, is
 * cancelled (onDismiss), fails (onStart) or delivers its result (onFinish).
 */
public interface DataSourceSubscriber {
    void onProgress(DataSource3 dataSource);

    void onDismiss(DataSource3 dataSource);

    void onStart(DataSource3 dataSource);

    void onFinish(DataSource3 dataSource);
}
