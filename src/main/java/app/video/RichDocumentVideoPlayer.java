/*
 * Rich-document video view that adds mute tracking, a fixed measured size and a flush of pending
 * events on play to the base video view. The mute flag is written by setMutedState and read by
 * isMuted and by applyPlayerSettings in automatic mode. onBack marks the player as started and
 * forwards to an optional listener. Measured size comes from a VideoMeasurer built on this view.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public class RichDocumentVideoPlayer extends VideoViewBase implements VideoSurface, OnBackListener, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.RichDocumentVideoPlayer";
    public OnBackListener listener;
    public PluginState pluginHost;
    public ScopedProvider videoPlayerView;
    /**
     * Set only by onBack and returned by isFullscreen.
     */
    public boolean videoStarted;
    public VideoStateTracker viewportHelper;
    public VideoMeasurer videoMeasurer;
    /**
     * Mirrors the last value passed to setMutedState; starts false.
     */
    private boolean muted;

    public RichDocumentVideoPlayer(Context context) {
        this(context, null);
    }

    public RichDocumentVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichDocumentVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.muted = false;
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.videoPlayerView = new ScopedProvider(2, serviceLocator);
        this.viewportHelper = VideoStateTracker.create(serviceLocator);
        this.videoMeasurer = new VideoMeasurer(this);
    }

    public final PlayerOrigin getPlayerType() {
        return PlayerOrigin.RICH_DOCUMENT;
    }

    public final ImmutableList createPlugins(Context context) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // The plugin registry must supply a VideoPlugin before the two plugins below are built.
        getPluginRegistry().requirePlugin(VideoPlugin.class);
        builder.add(new ContextualVideoPlugin(getContext(), this, CallerContext.A05(RichDocumentVideoPlayer.class)));
        builder.add(new VideoOverlayPlugin(context, null, 0));
        return builder.build();
    }

    @Override
    public final float getAspectRatio() {
        return this.videoMeasurer.aspectRatio;
    }

    @Override
    public final View getVideoView() {
        return this;
    }

    @Override
    public final boolean isFullscreen() {
        return this.videoStarted;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final void onBack() {
        this.videoStarted = true;
        if (this.listener != null) {
            this.listener.onBack();
        }
    }

    @Override
    public final void play(AdBreakReason adBreakReason, int trigger) {
        PendingEventCounter counter = (PendingEventCounter) ServiceLocator.getService(1, 26421, videoPlayerView);
        // The counter is read and zeroed before dispatch, so counted events go out once. For
        // example, a count of 3 dispatches 3 and leaves 0, and a later play with no new events
        // dispatches nothing.
        int pendingCount = counter.count;
        counter.count = 0;
        if (pendingCount > 0) {
            dispatchPendingEvents(pendingCount, adBreakReason);
        }
        super.play(adBreakReason, trigger);
    }

    @Override
    public final void setMutedState(boolean shouldMute, AdBreakReason adBreakReason) {
        // Recorded before the superclass call, so isMuted already reflects the request while that
        // call runs.
        this.muted = shouldMute;
        super.setMutedState(shouldMute, adBreakReason);
    }

    @Override
    public final synchronized void setPluginHost(PluginState host) {
        super.setPluginHost(host);
        this.pluginHost = host;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect bounds = this.videoMeasurer.getBounds();
        // 1073741824 is MeasureSpec.EXACTLY. The parent's specs are ignored and the view is forced
        // to the measurer's bounds, so a 1080 by 608 rect measures as exactly 1080 by 608.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(bounds.width(), 1073741824), View.MeasureSpec.makeMeasureSpec(bounds.height(), 1073741824));
    }

    public final void applyPlayerSettings(IntHolder playerSettings) {
        // Null settings leave mute unchanged. ENABLED mutes and DISABLED unmutes. AUTOMATIC
        // reapplies the current flag, still calling setMutedState. Any other value returns without
        // a call.
        if (playerSettings != null) {
            boolean shouldMute;
            if (playerSettings.value == ComponentType.ENABLED) {
                shouldMute = true;
            } else if (playerSettings.value == ComponentType.DISABLED) {
                shouldMute = false;
            } else if (playerSettings.value != ComponentType.AUTOMATIC) {
                return;
            } else {
                shouldMute = this.muted;
            }
            setMutedState(shouldMute, AdBreakReason.MUTE);
        }
    }

    public final PlayerType getPlayerOrigin() {
        return PlayerType.VIDEO;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
