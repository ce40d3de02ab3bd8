package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Binds a fetched paywall call to action to its carousel page: keeps the model and shows the
 * page's message. A failed fetch leaves the page as laid out.
 */
public final class CtaLoadCallback implements FutureCallback {
    private final IAStonehengeCTAFragment fragment;

    public CtaLoadCallback(IAStonehengeCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null || this.fragment.getView() == null) {
            return;
        }
        this.fragment.ctaModel = (GSTModelShape1S0000000) result;
        IAStonehengeCTAFragment.resetViews(this.fragment);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
