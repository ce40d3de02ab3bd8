/*
 * Returns a handle for the widget information request and takes the given cancellation token.
 */
package app.video;

public interface P2pWidgetApi {
    RequestHandle fetchP2pWidgetInformation(CancellableRequest cancellableRequest);
}
