/*
 * Bundles a scoped provider, an Android Context and the ShareSheetHolder, so share sheet code can
 * reach the dialog controller through one object.
 */
package app.video;

import android.content.Context;

public final class ShareSheetDependencies {
    public ScopedProvider helper;
    public Context context;
    public ShareSheetHolder holder;

    public ShareSheetDependencies(InjectorContext injector, ShareSheetHolder shareSheetHolder, Context context) {
        this.helper = new ScopedProvider(3, injector);
        this.holder = shareSheetHolder;
        this.context = context;
    }
}
