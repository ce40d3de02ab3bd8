package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/*
 * Stand-in for the video engine's player view (outside code): there is no decoder, so no frame is
 * shown; the view keeps the playback state, the mute flag and the plugins its callers drive.
 */
public class PlayerView extends FrameLayout {
    private PlaybackState playbackState = PlaybackState.IDLE;
    private boolean muted;
    private boolean adBreak;
    private final PlayerPlugins plugins = new PlayerPlugins(this);
    /** Told each time the playback state changes. */
    public PlayerStateListener stateListener;

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Whether an ad break (a pause in the video for other content) may start now. */
    public boolean canStartAdBreak() {
        return !this.adBreak;
    }

    public void startAdBreak(AdBreakReason reason) {
        this.adBreak = true;
    }

    public PlaybackState getPlaybackState() {
        return this.playbackState;
    }

    public boolean isPlaying() {
        return this.playbackState == PlaybackState.PLAYING;
    }

    public void play(AdBreakReason reason, int trigger) {
        setPlaybackState(PlaybackState.PLAYING);
    }

    private void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
        if (stateListener != null) {
            stateListener.onStateChanged(playbackState);
        }
    }

    /** The video and its plugins' data to play next; playback starts from IDLE. */
    public void loadState(PluginState state) {
        setPlaybackState(PlaybackState.IDLE);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Plugin) {
                ((Plugin) getChildAt(i)).onLoad(state);
            }
        }
    }

    /** Drops the loaded video. */
    public void reset() {
        this.adBreak = false;
        setPlaybackState(PlaybackState.IDLE);
    }

    public void addPlugin(View plugin) {
        addView(plugin);
    }

    /** The player's kind, screen and cropping are the engine's to use; the stand-in shows no frames. */
    public void setPlayerType(PlayerType playerType) {
    }

    public void setPlayerOrigin(PlayerOrigin playerOrigin) {
    }

    public void setCropToFit(boolean cropToFit) {
    }

    public void play(AdBreakReason reason) {
        play(reason, 0);
    }

    public void pause(AdBreakReason reason) {
        pause();
    }

    public void pause() {
        if (this.playbackState == PlaybackState.PLAYING) {
            setPlaybackState(PlaybackState.PAUSED);
        }
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setMutedState(boolean muted, AdBreakReason reason) {
        this.muted = muted;
    }

    /** The engine's plugin host; the stand-in has no engine to hand it to. */
    public synchronized void setPluginHost(PluginState host) {
    }

    public PlayerPlugins getPluginRegistry() {
        return this.plugins;
    }

    /** Hands count queued player events on to the engine; the stand-in has none to take them. */
    protected void dispatchPendingEvents(int count, AdBreakReason reason) {
    }

    /** A plugin that takes each state the player loads. */
    public interface Plugin {
        void onLoad(PluginState state);
    }
}
