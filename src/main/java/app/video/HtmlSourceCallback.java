/*
 * Adds the saved HTML file's absolute path to the extras under "html_source_uri" and then logs the
 * extras with the bundle, still logging when no file arrives.
 */
package app.video;

import android.os.Bundle;

import java.io.File;
import java.util.Map;

public final class HtmlSourceCallback implements FileResultListener {
    public final Map extras;
    public final Bundle bundle;

    public HtmlSourceCallback(Map map, Bundle bundle) {
        this.extras = map;
        this.bundle = bundle;
    }

    @Override
    public final void onFileReady(File file) {
        if (file != null) {
            this.extras.put("html_source_uri", file.getAbsolutePath());
        }
        BrowserCallbackClient.getInstance().logExtras(this.extras, this.bundle);
    }
}
