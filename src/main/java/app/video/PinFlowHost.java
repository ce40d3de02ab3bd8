package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

import java.util.function.Consumer;

/**
 * Runs a payment-PIN flow for its activity: keeps the loaded PIN, sends what is typed on its PIN
 * page to the PIN service as the flow's PinAction asks (create, verify, change in two entries,
 * delete) and ends the activity with the result (the entered PIN under "user_entered_pin"). A
 * refused PIN shows the error on the page and clears its entry (clearEntry).
 */
public class PinFlowHost extends Fragment implements PinEntryCallback {
    public Context context;
    public View progressView;
    public PaymentPin paymentPin = PaymentPin.EMPTY;
    public FbpayPin fbpayPin = FbpayPin.EMPTY;
    public PinBioPromptListener page;
    public ActionCallback clearEntry;
    private PaymentPinParams params;
    /** CHANGE: the current PIN, once the first entry verified it. */
    private String verifiedPin;

    @Override
    public void onAttach(Context attached) {
        super.onAttach(attached);
        this.context = attached;
        this.params = (PaymentPinParams) getArguments().getParcelable("payment_pin_params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        this.progressView = new ProgressBar(inflater.getContext());
        root.addView(this.progressView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    /** A PIN deleted elsewhere while the flow is open (PaymentPinSyncFragment) ends the flow. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentPinSyncFragment sync = (PaymentPinSyncFragment) getChildFragmentManager().findFragmentByTag("pin_sync");
        if (sync == null) {
            sync = new PaymentPinSyncFragment();
            getChildFragmentManager().beginTransaction().add(sync, "pin_sync").commitNow();
        }
        sync.pinSyncListener = new PinMissingNotifier(this);
    }

    /** Shows the loaded PIN's state: the load is over, so the progress goes. */
    public static void refresh(PinFlowHost host) {
        host.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onPinEntered(String pin) {
        PaymentServices services = (PaymentServices) ServiceLocator.get(33575, ServiceLocator.get(this.context));
        switch (this.params.pinAction) {
            case CREATE:
            case NUX:
                services.setPin(null, pin, step(result -> finishWithPin(Activity.RESULT_OK, pin)));
                break;
            case CHANGE:
                if (this.verifiedPin == null) {
                    services.verifyPin(getPinId(), pin, step(result -> {
                        this.verifiedPin = pin;
                        this.page.showContent();
                        this.clearEntry.onAction();
                    }));
                } else {
                    services.setPin(this.verifiedPin, pin, step(result -> finishWithPin(Activity.RESULT_OK, pin)));
                }
                break;
            case DELETE:
                services.deletePin(getPinId(), pin, true, step(result -> onPinDeleted()));
                break;
            default:
                services.verifyPin(getPinId(), pin, step(result -> finishWithPin(Activity.RESULT_OK, pin)));
                break;
        }
    }

    /** Shows progress on the page while the request runs, then hands its outcome on. */
    private AbstractResultCallback step(Consumer<Object> onDone) {
        this.page.showProgress();
        return new AbstractResultCallback() {
            @Override
            public void onSuccess(Object result) {
                onDone.accept(result);
            }

            @Override
            public void onError(ServiceException error) {
                handleServiceError(error, page, true);
                clearEntry.onAction();
            }
        };
    }

    @Override
    public PinEntryListener getAuthListener() {
        PinFlowContext flowContext = new PinFlowContext();
        flowContext.provider = new ScopedProvider(5, ServiceLocator.get(this.context));
        return new PinFlowCallback(flowContext, this, null);
    }

    public long getPinId() {
        return (Long) this.paymentPin.getId().or(0L);
    }

    public void onPinDeleted() {
        this.paymentPin = PaymentPin.EMPTY;
        this.fbpayPin = FbpayPin.EMPTY;
        finishWithResult(Activity.RESULT_OK, null);
    }

    /** Shows a failed request's error on the page, showing its content again first if asked. */
    public void handleServiceError(ServiceException error, PinBioPromptListener pinPage, boolean showContent) {
        if (showContent) {
            pinPage.showContent();
        }
        if (!pinPage.shouldSuppressError(error)) {
            pinPage.onServiceError(error, null);
        }
    }

    public void finishWithPin(int resultCode, String pin) {
        finish(resultCode, new Intent().putExtra("user_entered_pin", pin));
    }

    public void finishWithResult(int resultCode, String requestId) {
        finish(resultCode, requestId == null ? null : new Intent().putExtra("request_id", requestId));
    }

    private void finish(int resultCode, Intent data) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }
}
