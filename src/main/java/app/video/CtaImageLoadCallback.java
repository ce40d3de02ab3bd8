package app.video;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows a fetched page-like call to action on its carousel page: the content comes up and the
 * error view goes; a failed fetch shows the error view instead.
 */
public final class CtaImageLoadCallback implements FutureCallback {
    private final IAPageLikeCTAFragment fragment;
    private final View errorContainer;
    private final View container;

    public CtaImageLoadCallback(IAPageLikeCTAFragment fragment, View errorContainer, TextView subtitleView, BadgeIconView imageView, View container) {
        this.fragment = fragment;
        this.errorContainer = errorContainer;
        this.container = container;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null) {
            onFailure(null);
            return;
        }
        this.fragment.ctaModel = (GSTModelShape1S0000000) result;
        this.errorContainer.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.container.setVisibility(View.GONE);
        this.errorContainer.setVisibility(View.VISIBLE);
    }
}
