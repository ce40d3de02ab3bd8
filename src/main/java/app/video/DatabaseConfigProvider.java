/*
 * Supplies a managed database's settings as a fresh default DatabaseConfig; the injector goes
 * unread.
 */
package app.video;

public final class DatabaseConfigProvider {
    public static DatabaseConfig get(InjectorLike injector) {
        return new DatabaseConfig();
    }
}
