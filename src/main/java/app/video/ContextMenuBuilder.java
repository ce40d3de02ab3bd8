/*
 * Creates the context-menu plugin registry and wraps it in a ContextMenuHandle. Callers set
 * menuOptions and listener before calling build(). build() uses a registry preset in
 * MibContextMenuDelegateHolder if there is one; otherwise InterfaceSpecFactory creates one from
 * the name, the context and those two fields.
 */
package app.video;

import android.content.Context;
import com.facebook.litho.ComponentContext;

public final class ContextMenuBuilder {
    private final Context context;
    public ContextMenuParams listener;
    public ComponentContext menuOptions;
    private final String name;

    public ContextMenuBuilder(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public final ContextMenuHandle build() {
        ContextMenuRegistry registry;
        ContextMenuRegistry delegate = MibContextMenuDelegateHolder.delegateForTesting;
        // The preset is cleared before it is used, so it serves exactly one build.
        MibContextMenuDelegateHolder.delegateForTesting = null;
        if (delegate == null) {
            registry = (ContextMenuRegistry) InterfaceSpecFactory.createInterface("com_facebook_messaginginblue_threadview_features_contextmenu_plugins_interfaces_render_MibContextMenuInterfaceSpec", this.name, this.context, new Object[]{this.menuOptions, this.listener});
        } else {
            registry = delegate;
        }
        return new ContextMenuHandle(registry);
    }
}
