package app.video;

/**
 * Stand-in for the image pipeline's base subscriber: a result goes to reportResult, a failure to
 * reportFailure; the data source is closed afterwards.
 */
public abstract class BaseDataSubscriber implements DataSourceSubscriber {
    public abstract void reportFailure(DataSource3 dataSource);

    public abstract void reportResult(DataSource3 dataSource);

    @Override
    public void onProgress(DataSource3 dataSource) {
    }

    @Override
    public void onDismiss(DataSource3 dataSource) {
    }

    @Override
    public void onStart(DataSource3 dataSource) {
        try {
            reportFailure(dataSource);
        } finally {
            dataSource.close();
        }
    }

    @Override
    public void onFinish(DataSource3 dataSource) {
        try {
            reportResult(dataSource);
        } finally {
            dataSource.close();
        }
    }
}
