package app.video;

import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Result of the registration-wall accept mutation: once the reader is registered the wall is
 * taken down (on the view's thread); a failed mutation leaves it up.
 */
public final class RegiWallMutationCallback implements FutureCallback<Object> {
    public final RegiWallView regiWallView;

    public RegiWallMutationCallback(RegiWallView regiWallView) {
        this.regiWallView = regiWallView;
    }

    @Override
    public final void onSuccess(Object result) {
        View view = this.regiWallView.getView();
        view.post(() -> view.setVisibility(View.GONE));
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
