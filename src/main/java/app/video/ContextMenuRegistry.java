/*
 * Creates one ContextMenuState from the given contexts and params, but only for the registry name
 * "MibContextMenu"; any other name throws a RuntimeException quoting it.
 */
package app.video;

import android.content.Context;
import com.facebook.litho.ComponentContext;

public final class ContextMenuRegistry {
    public final ContextMenuState state;

    public ContextMenuRegistry(String str, Context context, ComponentContext componentContext, ContextMenuParams contextMenuParams) {
        if (!(str.hashCode() == 314152360 && str.equals("MibContextMenu"))) {
            throw new RuntimeException(StringUtils.concat("Invalid registry name \"", str, "\"!"));
        }
        this.state = new ContextMenuState(context, componentContext, contextMenuParams);
    }
}
