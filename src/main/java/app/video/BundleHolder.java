/*
 * Holds a Bundle of extras that is never null: either a new empty one or a copy of the given
 * bundle.
 */
package app.video;

import android.os.Bundle;

public final class BundleHolder {

    public final Bundle extras;

    public BundleHolder() {
        this.extras = new Bundle();
    }

    public BundleHolder(Bundle bundle) {
        this.extras = bundle == null ? new Bundle() : new Bundle(bundle);
    }
}
