package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's gatekeepers and config params (service 9875), each read by its numeric id: a value
 * set on this device (SharedPreferences "gatekeepers", keyed by the id) or else the caller's default.
 */
public class GatekeeperStore3 {
    private static volatile GatekeeperStore3 instance;

    private final SharedPreferences values;

    public GatekeeperStore3(Context context) {
        this.values = context.getSharedPreferences("gatekeepers", Context.MODE_PRIVATE);
    }

    /** The application's one instance, which the injector also hands out. */
    public static GatekeeperStore3 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (GatekeeperStore3.class) {
                if (instance == null) {
                    instance = new GatekeeperStore3(ContextProvider.getContext(injector));
                }
            }
        }
        return instance;
    }

    public boolean getBooleanWithDefault(long id, boolean defaultValue) {
        return values.getBoolean(Long.toString(id), defaultValue);
    }

    public boolean isEnabled(long id) {
        return getBooleanWithDefault(id, false);
    }

    /** A switch kept by name (the switches of a service that its users read without an id). */
    public boolean isEnabled(String name) {
        return values.getBoolean(name, false);
    }

    public boolean isEnabledSilently(long id) {
        return isEnabled(id);
    }

    public boolean getBoolean(long id) {
        return isEnabled(id);
    }

    public boolean getBooleanFlag(long id) {
        return isEnabled(id);
    }

    /** Notes that the user met what the param decides: values are set on this device, so there is no server to tell. */
    public void logExposure(long id) {
    }

    public int getInt(long id, int defaultValue) {
        return values.getInt(Long.toString(id), defaultValue);
    }

    public int getIntFlag(long id, int defaultValue) {
        return getInt(id, defaultValue);
    }

    /** The long param, or 0 when none is set. */
    public long getLong(long id) {
        return values.getLong(Long.toString(id), 0L);
    }

    /** The double param (kept as its long bits), or the default when none is set. */
    public double getDouble(long id, double defaultValue) {
        return Double.longBitsToDouble(values.getLong(Long.toString(id), Double.doubleToRawLongBits(defaultValue)));
    }

    /** The string param, or "" when none is set. */
    public String getString(long id) {
        return values.getString(Long.toString(id), "");
    }
}
