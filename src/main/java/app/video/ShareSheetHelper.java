/*
 * Keeps an Android Context together with a scoped provider built from the injector at
 * construction.
 */
package app.video;

import android.content.Context;

public final class ShareSheetHelper {
    public final Context context;
    public ScopedProvider helper;

    public ShareSheetHelper(InjectorContext injector, Context context) {
        this.helper = new ScopedProvider(1, injector);
        this.context = context;
    }
}
