package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the nonce the payments server gave this device for fingerprint payments.
 */
public final class FingerprintNonceStore {
    private final SharedPreferences prefs;

    public FingerprintNonceStore(InjectorLike injector) {
        this.prefs = ContextProvider.getContext(injector).getSharedPreferences("payments_fingerprint", Context.MODE_PRIVATE);
    }

    public void store(String nonce) {
        this.prefs.edit().putString("nonce", nonce).apply();
    }

    public String get() {
        return this.prefs.getString("nonce", null);
    }
}
