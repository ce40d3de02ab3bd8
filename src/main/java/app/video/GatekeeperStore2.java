package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The gatekeepers: on/off switches by number, kept in the "gatekeeper_values" file; a switch that
 * was never set reads as the caller's default.
 */
public class GatekeeperStore2 {
    private static volatile GatekeeperStore2 instance;

    private final SharedPreferences values;

    public GatekeeperStore2(Context context) {
        this.values = context.getSharedPreferences("gatekeeper_values", Context.MODE_PRIVATE);
    }

    /** The application's one instance, which the injector also hands out. */
    public static GatekeeperStore2 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (GatekeeperStore2.class) {
                if (instance == null) {
                    instance = new GatekeeperStore2(ContextProvider.getContext(injector));
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(int id, boolean defaultValue) {
        return values.getBoolean(Integer.toString(id), defaultValue);
    }

    public boolean isEnabled(int id, boolean defaultValue) {
        return getBoolean(id, defaultValue);
    }
}
