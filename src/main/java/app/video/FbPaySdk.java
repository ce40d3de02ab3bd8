/*
 * Keeps one lazily created process-wide instance, built under a class lock with a second null
 * check.
 */
package app.video;

public final class FbPaySdk {
    /**
     * volatile makes the published instance visible to threads that skip the lock.
     */
    private static volatile FbPaySdk instance;

    private FbPaySdk() {}

    public static ViewModelFactoryProvider requireComponent() {
        getInstance();
        getInstance();
        throw new IllegalArgumentException("FBPay SDK has not been initialized");
    }

    public static FbPaySdk getInstance() {
        if (instance == null) {
            synchronized (FbPaySdk.class) {
                if (instance == null) {
                    instance = new FbPaySdk();
                }
            }
        }
        return instance;
    }
}
