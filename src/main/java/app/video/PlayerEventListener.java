/*
 * One callback per player event: ad start and end, buffering, pause and resume, completed seek,
 * time change and error.
 */
package app.video;

/**
 * Player events, as WeakSessionListener receives them.
 */
public interface PlayerEventListener {
    void onAdEnded();

    void onAdStarted(AdBreakReason reason);

    void onBufferingUpdate(BufferingUpdateValue event);

    void onPaused();

    void onResumed();

    void onSeekCompleted(long time);

    void onTimeChanged(SeekPositionValue event);

    void onVideoError(ProgressEvent event);
}
