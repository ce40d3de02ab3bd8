package app.video;

/**
 * A task with a name, for the engine's queues to tell tasks apart.
 */
public abstract class NamedTask implements Runnable {
    public final String name;

    protected NamedTask(String name) {
        this.name = name;
    }
}
