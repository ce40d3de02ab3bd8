/*
 * Creates the integrity plugin registry and wraps it in an IntegrityHandle. build() takes any
 * registry preset in IntegrityDelegateHolder and clears it, so one preset serves one build.
 * Without a preset, InterfaceSpecFactory creates a registry from the name and context and passes
 * no extra arguments.
 */
package app.video;

import android.content.Context;

public final class IntegrityBuilder {
    private final Context context;
    private final String name;

    public IntegrityBuilder(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public final IntegrityHandle build() {
        MibIntegrityRegistry registry;
        MibIntegrityRegistry delegate = IntegrityDelegateHolder.delegateForTesting;
        IntegrityDelegateHolder.delegateForTesting = null;
        if (delegate == null) {
            registry = (MibIntegrityRegistry) InterfaceSpecFactory.createInterface("com_facebook_messaginginblue_threadview_features_report_plugins_interfaces_render_MibIntegrityInterfaceSpec", this.name, this.context, new Object[0]);
        } else {
            registry = delegate;
        }
        return new IntegrityHandle(registry);
    }
}
