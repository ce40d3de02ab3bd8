/*
 * Holds the SingletonRichDocumentHost that creates it as its activity listener.
 */
package app.video;

public final class ActivityForwarder extends AbstractRichDocumentListener {
    public final SingletonRichDocumentHost host;

    public ActivityForwarder(SingletonRichDocumentHost host) {
        this.host = host;
    }
}
