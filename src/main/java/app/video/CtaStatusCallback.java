package app.video;

import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome of logging a page-like call to action as viewed: when the log fails, the call to action
 * is no longer pending, so its next showing logs it again.
 */
public final class CtaStatusCallback implements FutureCallback {
    private final IAPageLikeCTAFragment fragment;

    public CtaStatusCallback(IAPageLikeCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        ((CtaStatusTracker) ServiceLocator.getService(2, 32777, this.fragment.injector)).mPendingCtas.remove(this.fragment.ctaId);
    }
}
