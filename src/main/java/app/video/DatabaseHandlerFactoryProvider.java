/*
 * Supplies a fresh default DatabaseHandlerFactory on each call; the injector goes unread.
 */
package app.video;

public final class DatabaseHandlerFactoryProvider {
    public static DatabaseHandlerFactory get(InjectorLike injector) {
        return new DatabaseHandlerFactory();
    }
}
