package app.video;

/**
 * Makes what an address form's fields draw on: the device's location.
 */
public final class FieldProviderFactory {
    private FieldProviderFactory() {
    }

    public static LocationProvider getLocationProvider(InjectorLike injector) {
        return new LocationProvider(ContextProvider.getContext(injector));
    }

    public static TypeaheadHelper getTypeaheadHelper(InjectorLike injector) {
        return new TypeaheadHelper();
    }
}
