package app.video;

/**
 * Fetches the avatar editor's data ahead of time; keeps the ending screen a fetch brought.
 */
public final class PrefetchFetcher {
    public EndingScreenModel endingScreenModel;
}
