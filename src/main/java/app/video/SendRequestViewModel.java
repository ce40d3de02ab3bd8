/*
 * Holds the widget LiveData plus the logger and session data that P2pSendRequestFragment sets
 * before P2pWidgetFetchMapper logs with them.
 */
package app.video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class SendRequestViewModel extends ViewModel {
    public LiveData widgetLiveData;
    public PaymentsLogger fetchLogger;
    public PaymentsLoggingSessionData loggingSessionData;
}
