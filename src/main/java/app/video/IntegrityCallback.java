package app.video;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON result of an integrity script, an object keyed by URL whose values hold integer
 * width and height, into ImageDimensions entries in the controller's dimensionsByUrl map.
 * onFailure and empty results change nothing. A malformed entry raises JSONException, which ends
 * the loop but keeps the entries already stored.
 */
public final class IntegrityCallback implements IntegrityListener {

    public final IntegrityCheckRunnable runnable;

    public IntegrityCallback(IntegrityCheckRunnable integrityCheckRunnable) {
        this.runnable = integrityCheckRunnable;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str2 = (String) keys.next();
                    JSONObject jSONObject2 = jSONObject.getJSONObject(str2);
                    int i = jSONObject2.getInt("width");
                    int i2 = jSONObject2.getInt("height");
                    // Only entries where both sides are zero are skipped, so 0x40 is still stored.
                    if (!(i == 0 && i2 == 0)) {
                        this.runnable.fragmentController.dimensionsByUrl.put(str2, new ImageDimensions(i, i2));
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
}
