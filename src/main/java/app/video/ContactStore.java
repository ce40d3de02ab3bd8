package app.video;

/**
 * A store of contacts, kept by StoreHolder.
 */
public interface ContactStore {
}
