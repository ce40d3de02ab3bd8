/*
 * Turns each widget FetchResult into the widget data to show, or into null. State 0 requires a
 * value and logs success; if the friends list is non-empty, it also logs the widget flow start and
 * returns the widget. State 1 logs the error. Any other state, or an empty friends list, yields
 * null.
 */
package app.video;

import androidx.arch.core.util.Function;
import com.google.common.base.Preconditions;
import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pWidgetSendRequest;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class P2pWidgetFetchMapper implements Function {
    public final SendRequestViewModel sendRequestViewModel;

    public P2pWidgetFetchMapper(SendRequestViewModel sendRequestViewModel) {
        this.sendRequestViewModel = sendRequestViewModel;
    }

    @Override
    public final Object apply(Object payload) {
        FetchResult fetchResult = (FetchResult) payload;
        switch (fetchResult.state) {
            case 0: {
                // A null value here throws NullPointerException instead of mapping to null.
                Preconditions.checkNotNull(fetchResult.value);
                SendRequestViewModel viewModel = this.sendRequestViewModel;
                viewModel.fetchLogger.logEvent(viewModel.loggingSessionData, PaymentsFlowStep.P2P_WIDGET_FETCH, "payflows_success");
                if (!((FbPayP2pWidgetSendRequest) fetchResult.value).friends.isEmpty()) {
                    SendRequestViewModel viewModel2 = this.sendRequestViewModel;
                    viewModel2.fetchLogger.logFlowStart(viewModel2.loggingSessionData, PaymentItemType.FBPAY_HUB, PaymentsFlowStep.P2P_WIDGET, null);
                    return (FbPayP2pWidgetSendRequest) fetchResult.value;
                }
                break;
            }
            case 1: {
                SendRequestViewModel viewModel = this.sendRequestViewModel;
                Throwable th = fetchResult.error;
                viewModel.fetchLogger.logError(viewModel.loggingSessionData, PaymentsFlowStep.P2P_WIDGET_FETCH, th);
                return null;
            }
            default:
                break;
        }
        return null;
    }
}
