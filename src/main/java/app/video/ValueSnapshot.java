/*
 * Event carrying a value, an initial-update flag and a new presenter built from the given
 * presenter's three fields rather than sharing that object; the given presenter must be non-null.
 */
package app.video;

public final class ValueSnapshot implements Event {
    public final Object value;
    public final RichDocumentPresenter presenter;
    public final boolean initialUpdate;

    public ValueSnapshot(Object obj, RichDocumentPresenter richDocumentContainer, boolean isInitialUpdate) {
        this.value = obj;
        this.presenter = new RichDocumentPresenter(richDocumentContainer.second, richDocumentContainer.third, richDocumentContainer.first);
        this.initialUpdate = isInitialUpdate;
    }
}
