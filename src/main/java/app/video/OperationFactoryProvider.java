/*
 * Creates the factory from the application injector on the first call and returns that same one
 * afterwards.
 */
package app.video;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/**
 * The application's one service operation factory.
 */
public final class OperationFactoryProvider {
    private static volatile BlueServiceOperationFactory factory;

    /**
     * Being synchronized keeps two first calls from making two factories.
     */
    public static synchronized BlueServiceOperationFactory getInstance(InjectorLike injector) {
        if (factory == null) {
            factory = new BlueServiceOperationFactory(injector.getApplicationInjector());
        }
        return factory;
    }
}
