package app.video;

/**
 * The name a query's fetch and render traces are recorded under.
 */
public final class OperationName {
    public final String name;

    public OperationName(String name) {
        this.name = name;
    }
}
