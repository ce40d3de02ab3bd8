package app.video;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome of logging an inline email call to action as viewed: when the log fails, the page's
 * call to action is no longer pending, so its next showing logs it again.
 */
public final class CtaImpressionCallback implements FutureCallback {
    private final InlineEmailCtaBlockViewImpl blockView;

    public CtaImpressionCallback(InlineEmailCtaBlockViewImpl blockView) {
        this.blockView = blockView;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        this.blockView.ctaStatusTracker.mPendingCtas.remove(this.blockView.pageName);
    }
}
