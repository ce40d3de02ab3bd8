package app.video;

import android.os.Bundle;

/**
 * A page of the article carousel. The carousel shows and hides its pages as the reader swipes;
 * each page knows the referrer that opened it.
 */
public abstract class BasePageableFragment extends BaseFragment {
    public String getReferrer() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("extra_instant_articles_referrer") : null;
    }

    /** The page became the one shown. */
    public void showCarousel() {
        onPageStart();
    }

    /** The page is no longer the one shown. */
    public void hideCarousel() {
        onPageStop();
    }

    public void onPageStart() {
    }

    public void onPageStop() {
    }
}
