/*
 * Holds the SingletonRichDocumentHost that creates it as its lifecycle listener.
 */
package app.video;

public final class LifecycleForwarder extends BaseOwnerListener {
    public final SingletonRichDocumentHost host;

    public LifecycleForwarder(SingletonRichDocumentHost host) {
        this.host = host;
    }
}
