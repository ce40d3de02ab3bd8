/*
 * Starts the change-PIN flow when its view is clicked on the PIN settings screen. The clicked view
 * first gets the fragment's disabled touch listener and is posted to the fragment's touch handler
 * as message 9999 after 100 ms. With no PIN set, nothing more happens. A locked PIN launches the
 * reset activity with request 1007; otherwise the click is logged and the PIN activity opens for a
 * change with request 1008.
 */
package app.video;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class PinChangeClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinChangeClickListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.setOnTouchListener(this.fragment.disabledTouchListener);
        // Hand the clicked view to the fragment's handler after a short delay
        Message message = this.fragment.touchHandler.obtainMessage(9999);
        message.obj = view;
        this.fragment.touchHandler.sendMessageDelayed(message, 100L);
        if (!PaymentPinSettingsV3Fragment.isPinUnset(this.fragment)) {
            if (PaymentPinSettingsV3Fragment.isPinLocked(this.fragment)) {
                PaymentPinSettingsV3Fragment.launchPinActivity(this.fragment, 1007, PinAction.RESET);
                return;
            }
            ((ContactInfoLogger) ServiceLocator.getInstance(12, 33534, this.fragment.services)).logClick(this.fragment.loggingSessionData, PaymentsFlowStep.CHANGE_PIN, "payflows_click");
            Context context = this.fragment.themedContext;
            PinParamsFactory pinParamsBuilder = PaymentPinSettingsV3Fragment.createPinParams(this.fragment, PinAction.CHANGE);
            // The PinParamsFactory from createPinParams feeds the PaymentPinParams constructor
            // that builds the intent.
            this.fragment.startActivityForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(pinParamsBuilder)), 1008);
        }
    }
}
