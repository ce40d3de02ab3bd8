package app.video;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;

/**
 * Shows and hides the loading view a stub stands for; the view is inflated the first time it is
 * shown.
 */
public final class LoadingStubController {
    private final ViewStubCompat stub;
    private View view;

    private LoadingStubController(ViewStubCompat stub) {
        this.stub = stub;
    }

    public static LoadingStubController get(ViewStubCompat stub) {
        return new LoadingStubController(stub);
    }

    public void show() {
        if (this.view == null) {
            this.view = this.stub.inflate();
        }
        this.view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }
}
