package app.video;

import android.content.Intent;

import com.facebook.common.locale.Country;

/**
 * Callbacks from a checkout flow to its host: country change, errors, intents and loading.
 */
public interface CheckoutCallbacks2 {
    void onCountryChanged(Country country);

    void onError(Throwable error);

    void onIntentReady(Intent intent);

    void setLoading(boolean loading);
}
