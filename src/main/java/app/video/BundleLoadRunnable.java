/*
 * Captures a presenter and a Bundle so that presenter.load(bundle) runs only when this Runnable is
 * executed, not when it is created.
 */
package app.video;

import android.os.Bundle;

public final class BundleLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.presenter.WebViewBlockPresenter$2";
    public final WebViewBlockPresenter presenter;
    public final Bundle bundle;

    public BundleLoadRunnable(WebViewBlockPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        this.presenter.load(this.bundle);
    }
}
