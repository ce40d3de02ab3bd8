package app.video;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The gatekeepers set on this device (the "gatekeepers" switches GatekeeperStore3 reads), each
 * with its state: "yes" when on, else "no".
 */
public final class GatekeeperRegistry {
    private final Context context;

    public GatekeeperRegistry(Context context) {
        this.context = context;
    }

    public Map<String, String> getStates() {
        Map<String, String> states = new HashMap<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences("gatekeepers", Context.MODE_PRIVATE).getAll().entrySet()) {
            // The same file keeps the config params (numbers, strings): only switches are gatekeepers.
            if (entry.getValue() instanceof Boolean) {
                states.put(entry.getKey(), (Boolean) entry.getValue() ? "yes" : "no");
            }
        }
        return states;
    }
}
