/*
 * Keeps a per-user crypto key chain and passes it to the shared native hybrid. The constructor
 * reads a user id from the provider and calls initKeyChain. That method chooses a local or remote
 * key chain from a gatekeeper check and a stored per-user flag, stores it in keyChain and hands it
 * to LoggedInUserCryptoHybrid. initKeyChain and disableEncryption both lock on the instance, so a
 * rebuild and a disable never interleave. decodeHexKey is an independent static helper that turns
 * hex text into key bytes.
 */
package com.facebook.crypto.module;

import app.video.ActiveKey;
import app.video.CryptoConfig;
import app.video.CryptoDependencies;
import app.video.CryptoKeyChain;
import app.video.ErrorReporter3;
import app.video.GatekeeperStore3;
import app.video.GraphQlExecutor;
import app.video.HexCodec;
import app.video.InvalidKeyException;
import app.video.KeyStore;
import app.video.LocalKeyChain;
import app.video.ServiceProvider;
import app.video.RemoteKeyChain;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.SharedPreferencesProvider;
import app.video.StringUtils;

import android.text.TextUtils;

import com.facebook.webrtc.config.CallConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class LoggedInUserCrypto {
    /**
     * Shared by all instances and used only by decodeHexKey.
     */
    private static final HexCodec hexCodec = HexCodec.instance.create();
    public CryptoKeyChain keyChain;
    public final ErrorReporter3 reporter;
    /**
     * Guarded by the instance lock; disableEncryption unsets every entry and then empties the
     * list.
     */
    private final List activeKeys;
    private final CryptoDependencies dependencies;
    private final KeyStore keyStore;

    public LoggedInUserCrypto(ErrorReporter3 reporter, ServiceProvider userIdProvider, KeyStore keyStore, CryptoDependencies dependencies) {
        super();
        this.reporter = reporter;
        this.activeKeys = new ArrayList();
        this.dependencies = dependencies;
        this.keyStore = keyStore;
        // Runs during construction, so keyChain is set before the constructor returns.
        LoggedInUserCrypto.initKeyChain(this, (String) userIdProvider.get());
    }

    public static final void initKeyChain(LoggedInUserCrypto crypto, String userId) {
        synchronized (crypto) {
            CryptoDependencies dependencies = crypto.dependencies;
            ScopedProvider scope = dependencies.scopedProvider;
            LightSharedPreferencesPersistence persistence = new LightSharedPreferencesPersistence(
                    (SharedPreferencesProvider) ServiceLocator.get(5, 25023, scope),
                    (ErrorReporter3) ServiceLocator.get(1, 9850, scope));

            // The local key chain is used only while the gatekeeper is off and no flag is stored for this user.
            boolean useLocalKeyChain = false;
            if (!((GatekeeperStore3) ServiceLocator.get(0, 9875, dependencies.scopedProvider)).isEnabled(283948877941824L)) {
                String key = StringUtils.concat(CallConfiguration.$const$string(284), userId);
                // The lookup defaults to false, so a missing flag and a stored false both pick the
                // local chain. Only a stored true selects the remote chain; for example,
                // gatekeeper off with flag true gives RemoteKeyChain.
                useLocalKeyChain = !persistence.prefs.getBoolean(key, false);
            }

            CryptoKeyChain newKeyChain;
            if (useLocalKeyChain) {
                newKeyChain = new LocalKeyChain(dependencies, persistence,
                        (KeyStore) ServiceLocator.get(2, 34176, dependencies.scopedProvider), userId);
            } else {
                // Also reached whenever the gatekeeper is enabled, without reading the stored flag
                // at all.
                ScopedProvider remoteScope = dependencies.scopedProvider;
                newKeyChain = new RemoteKeyChain(dependencies, persistence,
                        (KeyStore) ServiceLocator.get(2, 34176, remoteScope), userId,
                        (GatekeeperStore3) ServiceLocator.get(0, 9875, remoteScope),
                        (GraphQlExecutor) ServiceLocator.get(3, 33775, remoteScope),
                        (CryptoConfig) ServiceLocator.get(4, 32936, remoteScope));
            }
            crypto.keyChain = newKeyChain;

            LoggedInUserCryptoHybrid hybrid;
            // Creates the process-wide hybrid once under its class lock; the first creation also
            // triggers loading of its native library.
            synchronized (LoggedInUserCryptoHybrid.class) {
                if (LoggedInUserCryptoHybrid.sInstance == null) {
                    LoggedInUserCryptoHybrid.sInstance = new LoggedInUserCryptoHybrid();
                }
                hybrid = LoggedInUserCryptoHybrid.sInstance;
            }
            // Each call passes the newly built chain to the hybrid, so calling initKeyChain again
            // replaces the chain both here and in the hybrid.
            hybrid.setKeyChain(crypto.keyChain);
        }
    }

    /**
     * Failures from the key chain are soft-reported rather than thrown, so the active keys are
     * still unset and cleared when that call fails.
     */
    public static void disableEncryption(LoggedInUserCrypto crypto, boolean disabled) {
        synchronized (crypto) {
            try {
                crypto.keyChain.setEncryptionDisabled(disabled);
            } catch (Exception e) {
                crypto.reporter.softReport("com.facebook.crypto.module.LoggedInUserCrypto", "Unexpected error disabling encryption", e);
            }

            for (ActiveKey key : (List<ActiveKey>) crypto.activeKeys) {
                key.unsetKey();
            }

            crypto.activeKeys.clear();
        }
    }

    /**
     * Returns null for null or empty input and otherwise decodes the hex. A decoder
     * IllegalArgumentException becomes an InvalidKeyException, and the outer catch rethrows every
     * throwable through sneakyThrow, so it escapes without a throws clause here.
     */
    public static byte[] decodeHexKey(String hex) {
        try {
            if (TextUtils.isEmpty(hex)) {
                return null;
            }

            try {
                return LoggedInUserCrypto.hexCodec.decode(hex);
            } catch (IllegalArgumentException e) {
                throw new InvalidKeyException("Incorrect key, invalid hex", e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
