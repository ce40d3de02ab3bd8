/*
 * Concrete BlockBuilder that adds nothing and passes its Context straight to the superclass.
 */
package app.video;

import android.content.Context;

public final class ContextualBlockView extends BlockBuilder
{
    public ContextualBlockView(final Context context) {
        super(context);
    }
}
