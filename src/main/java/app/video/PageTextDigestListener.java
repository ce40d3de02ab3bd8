/*
 * Reads a JSON result carrying three hashes, under "text_and_dom", "text_only" and "dom_only", and
 * stores them on the owner's metrics builder as simHash, simHashText and simHashDom.
 */
package app.video;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTextDigestListener implements IntegrityListener {

    public final PageDataHolder owner;

    public PageTextDigestListener(PageDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String s) {
        // Null or empty input is skipped.
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String simHash = jsonObject.getString("text_and_dom");
                String simHashText = jsonObject.getString("text_only");
                String simHashDom = jsonObject.getString("dom_only");
                // All three keys are read before anything is assigned, so if any key is missing
                // the JSON exception leaves the builder's hash fields unchanged.
                PageMetricsBuilder stat = owner.metricsBuilder;
                stat.simHash = simHash;
                stat.simHashText = simHashText;
                stat.simHashDom = simHashDom;
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public final void onFailure() {
    }

}
