/*
 * Computes pool sizes once at class load from the processor count; get ignores its injector and
 * returns that one instance.
 */
package app.video;

/**
 * Sizes of the shared thread pools, from the number of processors.
 */
public final class ExecutorConfig {
    private static final ExecutorConfig INSTANCE = new ExecutorConfig(Runtime.getRuntime().availableProcessors());
    public final int backgroundPoolSize;
    public final int foregroundPoolSize;
    public final int importantPoolSize;

    private ExecutorConfig(int processors) {
        backgroundPoolSize = 2;
        // 8 processors give foreground 8 and important 4; with 1 or 2, both are 2.
        foregroundPoolSize = Math.max(2, processors);
        importantPoolSize = Math.max(2, processors / 2);
    }

    public static ExecutorConfig get(InjectorLike injector) {
        return INSTANCE;
    }
}
