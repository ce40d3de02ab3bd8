package app.video;

/**
 * What a player hands its plugins about the video it plays.
 */
public interface DataSourceProvider {
    PlaybackState getPlaybackState();
}
