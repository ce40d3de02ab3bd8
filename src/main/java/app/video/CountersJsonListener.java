/*
 * Parses a flat JSON object of name-to-number pairs and records each pair in the owner's counters
 * map, overwriting an existing counter with the same name.
 */
package app.video;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountersJsonListener implements IntegrityListener {

    public final PageDataHolder owner;

    public CountersJsonListener(PageDataHolder owner) {
        this.owner = owner;
    }

    // called with a json string as parameter
    // format : { "key1": value1, "key2": value2, ...}
    @Override
    public final void onResult(String jsonString) {
        // Null or empty results are ignored, leaving the counters untouched.
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                JSONObject obj = new JSONObject(jsonString);
                Iterator keys = obj.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // A value that cannot be read as a long throws and ends the loop, but the
                    // pairs already stored stay in the map.
                    long value = obj.getLong(key);
                    owner.counters.put(key, value);
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Failures are ignored, so the counters keep whatever they held before.
     */
    @Override
    public final void onFailure() {
    }
}
