/*
 * Holds a fixed reference to a ContactStore for code that needs it.
 */
package app.video;

public final class StoreHolder {
    public final ContactStore store;
    public StoreHolder(ContactStore store) {
        this.store = store;
    }
}
