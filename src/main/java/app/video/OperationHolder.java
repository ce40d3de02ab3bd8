/*
 * Creates and holds a ScopedProvider built from the given injector context.
 */
package app.video;

public final class OperationHolder {
    public ScopedProvider operation;

    public OperationHolder(InjectorContext context) {
        this.operation = new ScopedProvider(2, context);
    }
}
