/*
 * Lazily creates one PaymentSingleton shared across calls through double-checked locking, with
 * creation wrapped in an InjectionGuard.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class PaymentSingleton {
    public static volatile PaymentSingleton instance;

    public static final PaymentSingleton getInstance(InjectorContext injector) {
        // The volatile read lets callers skip the lock once the instance exists.
        if(PaymentSingleton.instance == null) {
            synchronized(PaymentSingleton.class) {
                InjectionGuard guard = InjectionGuard.enter(PaymentSingleton.instance, injector);
                // When enter returns null nothing is built here, and the method returns whatever
                // the field holds.
                if(guard != null) {
                    try {
                        injector.getApplicationInjector();
                        PaymentSingleton.instance = new PaymentSingleton();
                    }
                    finally {
                        guard.exit();
                    }

                }

            }
        }

        return PaymentSingleton.instance;
    }
}
