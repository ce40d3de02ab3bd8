package app.video;

/**
 * Stand-in for the push registration's token of one push service; the server mutes by its id.
 */
public interface PushSubscription {
    String getId();
}
