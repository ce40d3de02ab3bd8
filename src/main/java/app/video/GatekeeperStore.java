package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Experiment params, each read by experiment and param name from the values set on this device
 * (SharedPreferences "experiments", key "experiment:param"), else false.
 */
public final class GatekeeperStore {
    private static volatile GatekeeperStore instance;

    private final SharedPreferences values;

    private GatekeeperStore(Context context) {
        this.values = context.getSharedPreferences("experiments", Context.MODE_PRIVATE);
    }

    public static GatekeeperStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (GatekeeperStore.class) {
                if (instance == null) {
                    instance = new GatekeeperStore(ContextProvider.getContext(injector));
                }
            }
        }
        return instance;
    }

    public CachedExperiment getCachedExperiment(String name) {
        return new CachedExperiment(name);
    }

    public boolean getBoolean(CachedExperiment experiment, String param) {
        return values.getBoolean(experiment.name + ":" + param, false);
    }
}
