/*
 * A mutable holder for one LoadingStatusExtras, which may be null.
 */
package app.video;

public final class LoadingStatusHolder {
    public LoadingStatusExtras extras;
}
