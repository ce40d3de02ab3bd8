package app.video;

/**
 * Something that plays the video of a "watch and more" screen.
 */
public interface WatchAndMoreDataSource {
    PlayerView asPlayer();
}
