package app.video;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the article carousel. The carousel shows and hides its pages as the reader swipes;
 * each page knows the referrer that opened it. On creation a page reads its arguments, then puts
 * its surface and session into the params its events carry.
 */
public abstract class BasePageableFragment extends BaseFragment {
    /** Inset of the page's content in pixels, set by a page before its view is made. */
    public int mContentInset;
    public String mSurfaceType;
    public String mSessionId;
    public final Map mAnalyticsParams = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        addAnalyticsParams();
    }

    /** Reads what the page needs from its arguments; the base page needs nothing. */
    public void readArguments() {
    }

    public void addAnalyticsParams() {
        mAnalyticsParams.put("surface_type", mSurfaceType);
        mAnalyticsParams.put("session_id", mSessionId);
    }

    /** The page's params, as a new map a caller may add to. */
    public Map getExtras() {
        return new HashMap(mAnalyticsParams);
    }

    /** The carousel's name for this page: its surface. */
    public String getName() {
        return mSurfaceType;
    }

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
