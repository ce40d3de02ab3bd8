package app.video;

import java.util.List;

/**
 * The members bound together under one id, in the order they were bound.
 */
public final class MultiBindingSet {
    public final List<?> members;

    public MultiBindingSet(InjectorLike injector, int bindingId) {
        this.members = (List<?>) ServiceLocator.get(bindingId, injector);
    }
}
