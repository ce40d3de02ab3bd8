/*
 * Component instance that returns the same dispatcher it was built with on every getHandler call,
 * unlike PredicateCallbackProvider, which creates a new one on each call.
 */
package app.video;

import com.facebook.litho.ComponentEventDispatcher;
import com.facebook.litho.ComponentInstance;

public final class FixedCallbackProvider implements ComponentInstance {
    public final ComponentEventDispatcher callback;

    @Override
    public final ComponentEventDispatcher getHandler() {
        return this.callback;
    }

    public FixedCallbackProvider(ComponentEventDispatcher eventDispatcher) {
        this.callback = eventDispatcher;
    }
}
