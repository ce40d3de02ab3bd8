/*
 * Holds the two providers that CheckoutRowFragment.onViewCreated passes on: a scoped provider for
 * service-locator handler lookups, and a form provider for OptionRowHandler.
 */
package app.video;

import com.facebook.inject.APAProviderShape0S0000000;


public final class CheckoutRowProvider {
    public ScopedProvider optionsProvider;
    public final APAProviderShape0S0000000 formProvider;

    public CheckoutRowProvider(InjectorContext injector_context){
        optionsProvider = new ScopedProvider(2, injector_context);
        formProvider = new APAProviderShape0S0000000(injector_context, 1843);
    }
}
