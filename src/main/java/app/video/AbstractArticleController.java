/*
 * Base for article view elements whose attachContext sets up video services and then marks the
 * element inactive. The active flag is stored inverted in mAttachedToWindow. setActive and
 * isActive both flip it, so a value that is set reads back unchanged.
 */
package app.video;

import android.content.Context;

public abstract class AbstractArticleController extends Element implements PageViewHost {
    private boolean mAttachedToWindow;

    public AbstractArticleController(ElementConfig elementData) {
        super(elementData);
    }

    @Override
    public final void attachContext(Context context) {
        initDependencies(context);
        // This runs after initDependencies, so every attach ends with isActive() returning false.
        setActive(false);
    }

    @Override
    public final void setActive(boolean active) {
        this.mAttachedToWindow = !active;
    }

    @Override
    public final boolean isActive() {
        return !this.mAttachedToWindow;
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    private final void initDependencies(Context context) {
        // The runtime object must be a VideoArticleController; any other subclass throws
        // ClassCastException here.
        VideoArticleController videoArticleController = (VideoArticleController) this;
        ServiceLocator locator = ServiceLocator.get(context);
        videoArticleController.mVideoPrefetchHelper = new VideoPrefetchHelper2(locator);
        videoArticleController.mEventBus = BlockEventBus.get(locator);
        // The logging event is posted only when a video id exists and the bus lookup returned a
        // non-null bus.
        if (!StringUtil.isNullOrEmpty(videoArticleController.mVideoId) && videoArticleController.mEventBus != null) {
            videoArticleController.mEventBus.post(new CtaLoggingParams(videoArticleController.mVideoId, VideoArticleController.CALLER_CONTEXT));
        }
        // The next id and the prefetch id are prefetched independently of each other, and a null
        // or empty id is skipped.
        if (!StringUtil.isNullOrEmpty(videoArticleController.mNextVideoId)) {
            videoArticleController.mVideoPrefetchHelper.prefetchVideo(videoArticleController.mNextVideoId, VideoArticleController.CALLER_CONTEXT);
        }
        if (!StringUtil.isNullOrEmpty(videoArticleController.mPrefetchVideoId)) {
            videoArticleController.mVideoPrefetchHelper.prefetchVideo(videoArticleController.mPrefetchVideoId, VideoArticleController.CALLER_CONTEXT);
        }
    }
}
