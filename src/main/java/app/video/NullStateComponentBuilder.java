/*
 * Collects a surface name, context, params and event listener, then wraps a NullStateRegistry in a
 * NullStateHolder. params and eventListener are read only in build, so they must be set before it
 * is called.
 */
package app.video;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class NullStateComponentBuilder {
    public FreddieMessengerController eventListener;
    public FreddieMessengerParams params;
    private final String surface;
    private final Context context;

    public NullStateComponentBuilder(String str, Context context) {
        this.surface = str;
        this.context = context;
    }

    public final NullStateHolder build() {
        String str = this.surface;
        Context context = this.context;
        FreddieMessengerParams params = this.params;
        FreddieMessengerController freddieMessengerController = this.eventListener;
        // A delegate installed for tests is used once, then cleared
        NullStateRegistry testingDelegate = SpecDelegateRegistry.delegate;
        SpecDelegateRegistry.delegate = null;
        if (testingDelegate == null) {
            // The interface is created by its spec key with the surface name, the context and an
            // argument array of params followed by the listener, and neither of those two is
            // checked for null.
            testingDelegate = (NullStateRegistry) InterfaceSpecFactory.createInterface("com_facebook_messaginginblue_threadview_features_nullstate_plugins_interfaces_render_MibNullStateInterfaceSpec", str, context, new Object[]{params, freddieMessengerController});
        }
        return new NullStateHolder(testingDelegate);
    }
}
