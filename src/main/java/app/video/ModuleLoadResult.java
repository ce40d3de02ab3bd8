package app.video;

/**
 * The outcome of loading an app module: its ModuleInfo when the load went through, else the error.
 */
public final class ModuleLoadResult {
    private final Object result;
    private final Throwable error;

    public ModuleLoadResult(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public Object getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }
}
