/*
 * Mutable holder for the controller and router, both of which ShareEventHandler requires to be
 * non-null.
 */
package app.video;

public final class ShareEventHandlerBuilder {

    public FreddieMessengerController output;
    public ShareRouter router;
}
