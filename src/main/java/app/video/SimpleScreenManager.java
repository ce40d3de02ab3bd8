/*
 * Contract for the content of a payments simple screen. The fragment reads getTitle and
 * getTitleBarButton for its header, then calls setCallback followed by bindContent once its view
 * exists. It routes title-bar button taps to navigateBack and calls release on destroy.
 */
package app.video;

import android.view.ViewStub;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public interface SimpleScreenManager {
    void bindContent(ViewStub viewStub, PaymentsLoggingSessionData paymentsLoggingSessionData, SimpleScreenExtraData simpleScreenExtraData, PaymentItemType paymentItemType);

    String getTitle();

    TitleBarButtonSpec getTitleBarButton();

    void navigateBack();

    void release();

    void setCallback(PaymentsComponentCallback paymentsComponentCallback);
}
