/*
 * Event dispatcher that feeds each dispatched payload to the provider's predicate and discards the
 * boolean it returns. AjR always returns null to its caller.
 */
package app.video;

import com.facebook.litho.ComponentEventDispatcher;
import com.facebook.litho.ComponentAction;

public final class PredicateApplier implements ComponentEventDispatcher {
    public final PredicateCallbackProvider provider;

    public PredicateApplier(PredicateCallbackProvider predicateCallbackProvider) {
        this.provider = predicateCallbackProvider;
    }

    @Override
    public final Object AjR(ComponentAction componentAction, Object obj) {
        this.provider.predicate.apply(obj);
        return null;
    }
}
