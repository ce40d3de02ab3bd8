package app.video;

/**
 * Emits true only while the result carries the loading state; any other state gives false.
 */
public final class LoadingStateChecker implements Transformer {
    @Override
    public final Object apply(Object payload) {
        return Boolean.valueOf(((FetchResult) payload).state == ComponentType.LOADING);
    }
}
