package app.video;

/**
 * Thrown when a schema migration cannot be carried out.
 */
public class MigrationException extends RuntimeException {
    public MigrationException(String message) {
        super(message);
    }
}
