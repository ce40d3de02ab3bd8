/*
 * Adapts a Guava predicate into a component instance: each getHandler call creates a new
 * PredicateApplier over this provider, so all those handlers share one predicate.
 */
package app.video;

import com.google.common.base.Predicate;

import com.facebook.litho.ComponentEventDispatcher;
import com.facebook.litho.ComponentInstance;

public final class PredicateCallbackProvider implements ComponentInstance {
    public final Predicate predicate;

    @Override
    public final ComponentEventDispatcher getHandler() {
        return new PredicateApplier(this);
    }

    public PredicateCallbackProvider(Predicate predicate) {
        this.predicate = predicate;
    }
}
