package app.video;

import X._1kk;

public final class FixedCallbackProvider implements ComponentInstance {
    public final _1kk callback;

    @Override
    public final _1kk getHandler() {
        // Returns the same handler instance every time, unlike PredicateCallbackProvider.
        return this.callback;
    }

    public FixedCallbackProvider(_1kk eventDispatcher) {
        this.callback = eventDispatcher;
    }
}
