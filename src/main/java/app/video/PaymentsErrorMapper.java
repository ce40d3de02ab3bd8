package app.video;

import android.content.res.Resources;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * Maps a failed payments request to the message its screen shows: the server's message for the
 * user, else the default one. (The contact forms map every item type and session alike.)
 */
public final class PaymentsErrorMapper {
    private final Resources resources;

    public PaymentsErrorMapper(InjectorLike injector) {
        this.resources = ContextProvider.getContext(injector).getResources();
    }

    public String mapError(Throwable error, PaymentItemType itemType, PaymentsLoggingSessionData sessionData) {
        return new PaymentsException(error, resources, null, null).getErrorMessage();
    }
}
