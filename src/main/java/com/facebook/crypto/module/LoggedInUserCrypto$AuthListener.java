/*
 * Lazily builds one process-wide listener that holds the shared LoggedInUserCrypto, an error
 * reporter, a user-id provider and a session provider. On first use, getInstance takes the class
 * lock and enters an injection guard. It then builds the LoggedInUserCrypto holder if that is
 * still empty and constructs the listener from the application injector. The crypto object is
 * created before the listener because the listener's constructor needs it.
 */
package com.facebook.crypto.module;

import app.video.CryptoDependencies;
import app.video.ErrorReporter3;
import app.video.ErrorReporterProvider;
import app.video.InjectionGuard;
import app.video.InjectorContext;
import app.video.KeyStore;
import app.video.LoggedInUserCryptoHolder;
import app.video.NotificationSettingsStoreProvider;
import app.video.ServiceProvider;
import app.video.SessionProvider;

import javax.inject.Singleton;

@Singleton
public final class LoggedInUserCrypto$AuthListener {
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully constructed listener
     * once another thread has published it.
     */
    private static volatile LoggedInUserCrypto$AuthListener instance;
    public String userId;
    public final LoggedInUserCrypto crypto;
    public final ErrorReporter3 reporter;
    public final SessionProvider sessionProvider;
    public final ServiceProvider userIdProvider;

    private LoggedInUserCrypto$AuthListener(LoggedInUserCrypto crypto, ErrorReporter3 reporter, ServiceProvider userIdProvider, SessionProvider sessionProvider) {
        super();
        this.crypto = crypto;
        this.reporter = reporter;
        this.userIdProvider = userIdProvider;
        this.sessionProvider = sessionProvider;
    }

    public static final LoggedInUserCrypto$AuthListener getInstance(InjectorContext injector) {
        if(LoggedInUserCrypto$AuthListener.instance == null) {
            synchronized (LoggedInUserCrypto$AuthListener.class) {
                // When enter returns null, nothing is built and the current instance, which may
                // still be null, is returned.
                InjectionGuard guard = InjectionGuard.enter(LoggedInUserCrypto$AuthListener.instance, injector);
                if(guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        if(LoggedInUserCryptoHolder.instance == null) {
                            // Locks nest as listener class first, then LoggedInUserCrypto class.
                            // Code elsewhere that takes both locks must use the same order, or it
                            // can deadlock with this path.
                            synchronized (LoggedInUserCrypto.class) {
                                InjectionGuard cryptoGuard = InjectionGuard.enter(LoggedInUserCryptoHolder.instance, applicationInjector);
                                if(cryptoGuard != null) {
                                    try {
                                        // The crypto's dependencies come from the application
                                        // injector's own application injector, one level further
                                        // out than the injector used for the listener's fields.
                                        InjectorContext cryptoInjector = applicationInjector.getApplicationInjector();
                                        KeyStore keyStore = KeyStore.get(cryptoInjector);
                                        ErrorReporter3 reporter = ErrorReporterProvider.get(cryptoInjector);
                                        ServiceProvider userIdProvider = NotificationSettingsStoreProvider.getProvider(cryptoInjector);
                                        CryptoDependencies dependencies = new CryptoDependencies(cryptoInjector);
                                        LoggedInUserCryptoHolder.instance = new LoggedInUserCrypto(reporter, userIdProvider, keyStore, dependencies);
                                    }
                                    finally {
                                        // Exited in finally so the guard is released even if
                                        // building the crypto object throws.
                                        cryptoGuard.exit();
                                    }
                                }
                            }
                        }

                        LoggedInUserCrypto$AuthListener.instance = new LoggedInUserCrypto$AuthListener(LoggedInUserCryptoHolder.instance, ErrorReporterProvider.get(applicationInjector), NotificationSettingsStoreProvider.getProvider(applicationInjector), SessionProvider.get(applicationInjector));
                    }
                    finally {
                        // Exited in finally so the guard is released even if building the crypto
                        // holder or the listener throws.
                        guard.exit();
                    }
                }
            }
        }

        return LoggedInUserCrypto$AuthListener.instance;
    }
}
