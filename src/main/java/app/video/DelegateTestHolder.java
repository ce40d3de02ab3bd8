package app.video;

public final class DelegateTestHolder {

    public static ThreadViewDelegate delegateForTesting;

    /**
     * Returns the stored delegate once and clears it, so the next call returns null.
     */
    public static ThreadViewDelegate getDelegateForTesting() {
        ThreadViewDelegate delegateForTesting = DelegateTestHolder.delegateForTesting;
        DelegateTestHolder.delegateForTesting = null;
        return delegateForTesting;
    }
}
