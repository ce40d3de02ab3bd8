/*
 * Single shared holder for the default executor and two fetch operations, one for email and one
 * for phone number contact info. Each operation gets its own PaymentNetworkOperationHelper.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class ContactInfoOperations {
    public static volatile ContactInfoOperations INSTANCE;
    public final BackgroundExecutor executor;
    public final GetEmailContactInfoOperation emailContactInfoOperation;
    public final GetPhoneNumberContactInfoOperation phoneNumberContactInfoOperation;

    private ContactInfoOperations(InjectorLike injectorLike) {
        this.executor = ExecutorsModule.getDefaultExecutor(injectorLike);
        this.emailContactInfoOperation = new GetEmailContactInfoOperation(new PaymentNetworkOperationHelper(injectorLike));
        this.phoneNumberContactInfoOperation = new GetPhoneNumberContactInfoOperation(new PaymentNetworkOperationHelper(injectorLike));
    }

    /**
     * Uses double-checked locking on the volatile INSTANCE, and builds the object from the
     * application injector rather than the caller's. If InjectionGuard.acquire returns null,
     * nothing is built and the current INSTANCE is returned, which may be null.
     */
    public static ContactInfoOperations getInstance(InjectorLike injectorLike) {
        if (INSTANCE == null) {
            synchronized (ContactInfoOperations.class) {
                InjectionGuard guard = InjectionGuard.acquire(INSTANCE, injectorLike);
                if (guard != null) {
                    try {
                        INSTANCE = new ContactInfoOperations(injectorLike.getApplicationInjector());
                    } finally {
                        // Runs in finally, so the guard is released even when the constructor
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }
}
