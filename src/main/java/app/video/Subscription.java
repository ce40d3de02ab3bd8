package app.video;

/**
 * A subscriber to the results of a data fetch session.
 */
public interface Subscription {
}
