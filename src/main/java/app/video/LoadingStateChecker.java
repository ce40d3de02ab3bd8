/*
 * Maps a FetchResult to true only while its state is LOADING, and to false for any other state.
 */
package app.video;

import androidx.arch.core.util.Function;

public final class LoadingStateChecker implements Function {
    @Override
    public final Object apply(Object payload) {
        return Boolean.valueOf(((FetchResult) payload).state == ComponentType.LOADING);
    }
}
