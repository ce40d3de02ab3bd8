/*
 * Turns player events into control-flag updates and state-machine transitions for one video
 * player. updatePlayer adjusts playbackState's visibility and fullscreen flags from the event,
 * then lets the state machine move on the normalized event. When the state or the flags change, it
 * applies mute settings, starts or ends the controls ad break and notifies the pause handler.
 * Player, stateMachine and playbackState must be assigned before events arrive. The expanded and
 * autoplayPending fields carry over between calls.
 */
package app.video;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Iterator;

public final class VideoStateDelegate {
    public ScopedProvider injectionContext;
    public boolean autoplayEnabled;
    public final NetworkMonitor networkState;
    public PauseHandler pauseHandler;
    /**
     * Set by a finished event and cleared by a play event; not read here.
     */
    public boolean playbackEnded;
    public PlayerView player;
    public Integer playerOrigin;
    public ItemStateResolver playerConfig;
    public boolean stateTrackingEnabled;
    public VideoStateMachine stateMachine;
    public ControlFlags playbackState;
    /**
     * While set and tracking is on, an application autoplay event is ignored entirely.
     */
    public boolean autoplayPending;
    public boolean expanded;
    public Bundle savedState;

    public VideoStateDelegate(InjectorLike injectorContext) {
        this.injectionContext = new ScopedProvider(1, injectorContext);
        this.networkState = NetworkMonitor.getInstance(injectorContext);
    }

    public final boolean updatePlayer(AutoplayReason autoplayReason) {
        // With no player or state machine every event does nothing and returns false; beyond this
        // check playbackState is assumed non-null.
        if (player != null && stateMachine != null) {
            if (autoplayReason == AutoplayReason.SYSTEM_VIDEO_FINISHED) {
                playbackEnded = true;
            }
            if (autoplayReason == AutoplayReason.SYSTEM_VIDEO_PLAY) {
                playbackEnded = false;
            }
            boolean z = false;
            if (stateTrackingEnabled) {
                // z marks the event as swallowed: a pending autoplay plus another autoplay means
                // nothing below runs and false is returned. A pause, play or click instead clears
                // the pending mark and goes on.
                if (autoplayPending && autoplayReason == AutoplayReason.APPLICATION_AUTOPLAY) {
                    z = true;
                } else if (autoplayPending && (autoplayReason == AutoplayReason.APPLICATION_AUTOPLAY_PAUSE || autoplayReason == AutoplayReason.USER_PLAY_REQUEST || autoplayReason == AutoplayReason.SYSTEM_VIDEO_PLAY || autoplayReason == AutoplayReason.USER_CLICK_MEDIA)) {
                    autoplayPending = false;
                }
            }
            if (!z) {
                if (autoplayReason == AutoplayReason.USER_PLAY_REQUEST) {
                    // Restarts the hide timer at one second from now; removing the callback first
                    // stops an earlier post from also firing.
                    if (pauseHandler != null) {
                        ControlsTimer timer = pauseHandler.task;
                        timer.handler.removeCallbacks(timer.hideRunnable);
                        ControlsTimer delayedTimer = pauseHandler.task;
                        delayedTimer.handler.postDelayed(delayedTimer.hideRunnable, 1000L);
                    }
                    playbackState.controlsVisible = true;
                    // autoHide keeps the previous fullscreen value, so the change check below can
                    // see fullscreen flip.
                    playbackState.autoHide = playbackState.fullscreen;
                    playbackState.fullscreen = false;
                }
                if (autoplayReason == AutoplayReason.SYSTEM_LOADING) {
                    playbackState.autoHide = playbackState.fullscreen;
                    playbackState.fullscreen = true;
                    playbackState.controlsVisible = false;
                } else if (playbackState.fullscreen || playbackState.controlsVisible) {
                    // For example, with controlsVisible true and a SYSTEM_VIDEO_PAUSE, both flags
                    // clear, autoHide takes the old fullscreen value false, and the hide timer is
                    // cancelled.
                    if (autoplayReason == AutoplayReason.SYSTEM_VIDEO_PLAY || autoplayReason == AutoplayReason.SYSTEM_VIDEO_PAUSE || autoplayReason == AutoplayReason.SYSTEM_VIDEO_FINISHED || autoplayReason == AutoplayReason.APPLICATION_AUTOPLAY || autoplayReason == AutoplayReason.APPLICATION_AUTOPLAY_PAUSE) {
                        playbackState.autoHide = playbackState.fullscreen;
                        playbackState.fullscreen = false;
                        playbackState.controlsVisible = false;
                        if (pauseHandler != null) {
                            ControlsTimer timer = pauseHandler.task;
                            timer.handler.removeCallbacks(timer.hideRunnable);
                        }
                    }
                }
                ControlFlags controlFlags = playbackState;
                boolean z2 = player.getPlaybackState() == PlaybackState.PLAYING;
                // muted takes the previous controlsLocked and controlsLocked takes the current
                // playing status. So z3 is true when playback started or stopped since the last
                // call, or when fullscreen differs from autoHide.
                controlFlags.muted = controlFlags.controlsLocked;
                controlFlags.controlsLocked = z2;
                boolean z3 = z2 != controlFlags.muted || controlFlags.fullscreen != controlFlags.autoHide;
                // A user play request follows the same transitions as a system play event.
                AutoplayReason autoplayReason2 = autoplayReason == AutoplayReason.USER_PLAY_REQUEST ? AutoplayReason.SYSTEM_VIDEO_PLAY : autoplayReason;
                VideoStateMachine videoStateMachine = stateMachine;
                boolean z4 = false;
                // Takes the first transition from the current state on the normalized event. With
                // none, the state stays and z4 is false.
                Iterator it = videoStateMachine.transitions.iterator();
                while (true) {
                    if (it.hasNext()) {
                        TripleKey tripleKey = (TripleKey) it.next();
                        if (tripleKey.first.equals(videoStateMachine.currentState) && tripleKey.middle.equals(autoplayReason2)) {
                            videoStateMachine.currentState = tripleKey.last;
                            z4 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Side effects run on a transition or a flag change, but only z4 is returned.
                if (z4 || z3) {
                    PlayerState playerState = stateMachine.currentState;
                    // A pause event while controlsLocked or fullscreen is set is reported, not
                    // blocked; processing goes on.
                    if ((playbackState.controlsLocked || playbackState.fullscreen) && (autoplayReason == AutoplayReason.APPLICATION_AUTOPLAY_PAUSE || autoplayReason == AutoplayReason.SYSTEM_VIDEO_PAUSE)) {
                        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(0, 9850, injectionContext);
                        Object[] objArr = new Object[3];
                        objArr[0] = autoplayReason.name();
                        objArr[1] = Boolean.toString(playbackState.controlsLocked);
                        objArr[2] = Boolean.toString(playbackState.fullscreen);
                        errorReporter.report("instant_articles", StringFormatUtil.formatStrLocaleSafe("VideoStateDelegate updatePlayer received pause event = %s when inErrorState = %s and isLoading = %s.", objArr));
                    }
                    if (playerConfig != null) {
                        boolean z5 = playerState.mode == PlayerMode.FULLSCREEN;
                        boolean z6 = networkState.getState() == ComponentType.ROTATED;
                        // Settings apply in fullscreen mode, or when the player was not expanded
                        // after the previous change. The second argument is whether playerOrigin
                        // is set and not DISABLED; the third is whether the network state is
                        // ROTATED.
                        if (z5 || !expanded) {
                            PlayerView playerView = player;
                            if (playerView instanceof RichDocumentVideoPlayer) {
                                ((RichDocumentVideoPlayer) playerView).applyPlayerSettings(playerConfig.resolveMode(z5, playerOrigin != null && playerOrigin != ComponentType.DISABLED, z6));
                            }
                        }
                    }
                    boolean z7 = playerState.playing;
                    boolean isAdBreakActive = player.isAdBreakActive();
                    // The CONTROLS ad break follows the state's playing flag: it starts if playing
                    // and not active, and ends if not playing and active.
                    if (z7) {
                        if (!isAdBreakActive) {
                            player.startAdBreak(AdBreakReason.CONTROLS);
                        }
                    } else if (isAdBreakActive) {
                        player.endAdBreak(AdBreakReason.CONTROLS);
                    }
                    // Kept for the next call's expanded check above.
                    expanded = playerState.mode != null && playerState.mode == PlayerMode.EXPANDED;
                    if (pauseHandler != null) {
                        pauseHandler.handle(autoplayReason2, stateMachine.currentState, playerOrigin);
                    }
                }
                // A user pause that caused a transition arms autoplayPending, so the next
                // application autoplay is swallowed.
                if (z4 && stateTrackingEnabled && autoplayReason == AutoplayReason.USER_CONTROLLER_PAUSED) {
                    autoplayPending = true;
                }
                return z4;
            }
        }
        return false;
    }
}
