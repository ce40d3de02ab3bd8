package app.video;

/**
 * Stand-in for the image pipeline's base subscriber: a result goes to reportResult, a failure to
 * reportFailure; the data source is closed afterwards.
 */
public abstract class BaseDataSubscriber implements DataSourceSubscriber {
    public abstract void reportFailure(ImageDataSource dataSource);

    public abstract void reportResult(ImageDataSource dataSource);

    @Override
    public void onProgress(ImageDataSource dataSource) {
    }

    @Override
    public void onDismiss(ImageDataSource dataSource) {
    }

    @Override
    public void onStart(ImageDataSource dataSource) {
        try {
            reportFailure(dataSource);
        } finally {
            dataSource.close();
        }
    }

    @Override
    public void onFinish(ImageDataSource dataSource) {
        try {
            reportResult(dataSource);
        } finally {
            dataSource.close();
        }
    }
}
