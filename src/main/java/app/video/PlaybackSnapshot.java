/*
 * Records whether the player was playing, then pauses it; reading the state first keeps the state
 * from before the pause.
 */
package app.video;

public final class PlaybackSnapshot {
    public final boolean wasPlaying;

    public PlaybackSnapshot(RichDocumentVideoPlayer player) {
        this.wasPlaying = ((PlayerView) player).isPlaying();
        ((PlayerView) player).pause();
    }
}
