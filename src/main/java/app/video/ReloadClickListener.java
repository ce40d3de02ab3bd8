/*
 * Click handler that hides the host's error view, then reloads the host with the extras captured
 * at construction.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final FinishableHostAlt host;
    public final Bundle extras;

    public ReloadClickListener(FinishableHostAlt host, Bundle extras) {
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void onClick(View view) {
        this.host.errorView.setVisibility(8);
        FinishableHostAlt.reload(this.host, this.extras);
    }
}
