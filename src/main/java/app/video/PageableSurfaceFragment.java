/*
 * A carousel page fragment that adds article and open-action values from its arguments to the
 * analytics params, drives a shared AnimatedClipView from page offsets, and ties show and hide
 * callbacks to an impression timer, the overlay's visibility and surface open/close logging.
 * onCreate fetches the context-scoped logger, timer and session tracker, and later calls read
 * them, so they must be set first. Open and close events are logged only while mSurfaceOpen is
 * true. The start time stored on show is the one reportTimeSpent consumes on hide.
 */
package app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

import java.util.Map;

/**
 * {@link BasePageableFragment} instance that also implements carousel interfaces.
 */
public final class PageableSurfaceFragment extends BasePageableFragment
    implements CarouselHost, PageSurfaceListener, TouchConsumer {
    public static final String __redex_internal_original_name =
            "com.facebook.instantarticles.athens.AthensSurfacePageableFragment";

    private String mSourceArticleId;
    private String mOpenAction;

    public SurfaceLogger mSurfaceLogger;
    public SurfaceTimer mSurfaceTimer;

    private AnimatedClipView mProgressListener;
    private CarouselItemView mOverlay;

    public ImpressionTimer mImpressionTimer;

    public boolean mPaused;

    /** Gates the surface open and close logging. */
    public boolean mSurfaceOpen;

    public CarouselPageLocator mHost;

    /** Instant Articles session tracker. */
    public RichDocumentSessionTracker mSessionTracker;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        mContentInset = getResources().getDimensionPixelSize(R.dimen.carousel_page_padding);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These services are fetched before super.onCreate; readArguments dereferences
        // mSessionTracker, and the surface callbacks use the logger and timer.
        ServiceLocator locator = ServiceLocator.get(getContext());
        mSurfaceLogger = SurfaceLogger.getInstance(locator);
        mSurfaceTimer = SurfaceTimer.getInstance(locator);
        mSessionTracker = RichDocumentSessionTracker.getInstance(locator);

        super.onCreate(savedInstanceState);
        mImpressionTimer = new ImpressionTimer(this, 4000L);
    }

    @Override
    public final Map getExtras() {
        // Adds the article id to the base map; the value is null when the arguments lacked it.
        Map params = super.getExtras();
        params.put("article_id", mSourceArticleId);
        return params;
    }

    @Override
    public final void addAnalyticsParams() {
        super.addAnalyticsParams();
        mAnalyticsParams.put("athens_source_article_id", mSourceArticleId);
        mAnalyticsParams.put("open_action", mOpenAction);
        mAnalyticsParams.put("click_source", getReferrer());
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        Bundle args = getArguments();
        if (args != null) {
            mSourceArticleId = args.getString("athens_source_article_id");
            mOpenAction = args.getString("open_action");
        }

        // Set after super.readArguments, so these values replace whatever the base class assigned;
        // throws if mSessionTracker has not been fetched yet.
        mSurfaceType = "instant_articles_carousel";
        mSessionId = mSessionTracker.sessionId;
    }

    @Override
    public final String getReferrer() {
        Bundle args = getArguments();
        if (args != null) {
            // Null when there are no arguments or the key is absent.
            return args.getString("extra_instant_articles_referrer");
        }
        return null;
    }

    @Override
    public final String getSurfaceSource() {
        if (mSurfaceLogger == null) {
            return null;
        }
        return mSurfaceLogger.mSurfaceSource;
    }

    @Override
    public final void onPageOffset(float offset) {
        if (mProgressListener == null) {
            return;
        }

        // Exactly 0 resets and exactly 1 starts the fade, leaving the clip at the last level set;
        // anything else sets the level, so 0.4 gives level 4000.
        if (offset == 0) {
            mProgressListener.reset();
        } else if (offset == 1) {
            mProgressListener.startAnimation();
        } else {
            mProgressListener.setProgress(offset);
        }
    }

    @Override
    public final boolean consumesTouch(MotionEvent ev) {
        return false;
    }

    @Override
    public final void onSurfaceHidden() {
        mPaused = true;
        if (mOverlay != null && mOverlay.getView() != null) {
            mOverlay.getView().setVisibility(View.GONE);
        }

        // The impression timer stops on every hide; mSurfaceOpen picks either the hide start time
        // or the close event.
        mImpressionTimer.stop();
        // While closed, only the hide time is recorded, using the timer's clock.
        if (!mSurfaceOpen) {
            mSurfaceTimer.mSurfaceHideStartTime = mSurfaceTimer.mClock.now();
        }

        if (mSurfaceOpen) {
            // reportTimeSpent stores the elapsed time in its logger's mTimeSpent, which
            // logSurfaceClose sends, so the report must come first.
            mSurfaceTimer.reportTimeSpent();
            mSurfaceLogger.logSurfaceClose(mAnalyticsParams);
        }
    }

    @Override
    public final void onSurfaceShown() {
        mPaused = false;
        if (mOverlay != null && mOverlay.getView() != null) {
            mOverlay.getView().setVisibility(View.VISIBLE);
        }
        // The impression timer starts on every show, whether or not mSurfaceOpen is set.
        mImpressionTimer.start();

        if (mSurfaceOpen) {
            mSurfaceLogger.logSurfaceOpen(mAnalyticsParams);
            // Stored only while open; if it was never set, reportTimeSpent returns early and
            // mTimeSpent keeps its previous value.
            mSurfaceTimer.mShownStartTime.set(mSurfaceTimer.mClock.now());
        }
    }

    @Override
    public final void onSurfaceIdle() {
        // No-op.
    }

    @Override
    public final void setListener(CarouselPageLocator host) {
        mHost = host;
        // With a null host, only mHost is cleared; the progress view and overlay keep their
        // earlier values.
        if (host instanceof CarouselPageLocator) {
            mProgressListener = host.fragment.carouselHost.animatedClipView;
            mOverlay = host.fragment.itemView;

            if (host != null && host instanceof CarouselPageLocator) {
                // The value is null when the surface logger has not been created yet.
                host.currentCardType = getSurfaceSource();
            }
        }
    }

    @Override
    public final void onHostDetached() {
        // No-op.
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }
}
