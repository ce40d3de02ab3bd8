/*
 * Placeholder block view holder. Its only work, done at construction, is initializing
 * DimensionProvider with the ServiceLocator for its view's context.
 */
package app.video;

import android.view.View;

import com.facebook.common.callercontext.CallerContextable;

public final class StubBlockViewHolder extends BaseViewHolder implements BlockView, CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.StubBlockViewImpl";

    public StubBlockViewHolder(View view) {
        super(view);
        DimensionProvider.initialize(ServiceLocator.get(this.getContext()));
    }
}
