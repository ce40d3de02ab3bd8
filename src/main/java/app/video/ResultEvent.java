/*
 * Callback event carrying a result Bundle under a name.
 */
package app.video;

import android.os.Bundle;

public final class ResultEvent extends BrowserLiteCallbacker {

    public final String name;
    public final Bundle result;

    public ResultEvent(String str, Bundle bundle) {
        this.name = str;
        this.result = bundle;
    }
}
