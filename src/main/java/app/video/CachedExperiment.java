package app.video;

/**
 * An experiment looked up once by its name, whose params are then read through GatekeeperStore.
 */
public final class CachedExperiment {
    public final String name;

    public CachedExperiment(String name) {
        this.name = name;
    }
}
