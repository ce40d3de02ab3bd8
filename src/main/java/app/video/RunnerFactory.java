package app.video;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the executor a server checker sends its requests on.
 */
public final class RunnerFactory {
    private RunnerFactory() {
    }

    public static ExecutorService create() {
        return Executors.newSingleThreadExecutor();
    }

    public static JsonTreeParser getJsonParser() {
        return new JsonTreeParser();
    }
}
