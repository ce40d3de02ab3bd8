package app.video;

import android.content.Intent;

import com.facebook.common.locale.Country;

/**
 * Callbacks from a checkout flow to its host: country change, errors, the result and whether the
 * primary action can be taken.
 */
public interface CardFormCallbacks {
    void onCountrySelected(Country country);

    void onError(Throwable error);

    void finishWithResult(Intent intent);

    void setPrimaryActionEnabled(boolean enabled);
}
