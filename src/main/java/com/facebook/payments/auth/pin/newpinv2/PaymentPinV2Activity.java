/*
 * Hosts a PIN-entry page fragment and a PinFlowHost fragment in the same container, wires them to
 * each other, then asks the payment services for the current PIN. onCreate adds the two fragments
 * only on a first start, but links the page and the host on every create, so fragments restored
 * after a recreation point at each other again. onPostCreate then starts the PIN fetch, and its
 * listener reports back to the host.
 */
package com.facebook.payments.auth.pin.newpinv2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.video.AnimationEndResetListener;
import app.video.EnterPinV2Fragment;
import app.video.PaymentPinLoadCallback;
import app.video.PaymentServices;
import app.video.PinAction;
import app.video.PinCancelContext;
import app.video.PinFlowHost;
import app.video.PinLoader;
import app.video.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * The payment-PIN screen: shows the PIN page and runs the flow its PaymentPinParams ask for
 * (create, verify, change or delete a PIN) in a PinFlowHost, which returns the result.
 */
public class PaymentPinV2Activity extends FbFragmentActivity {
    public boolean isBioPromptShowing;

    public static Intent createIntent(Context context, PaymentPinParams params) {
        return new Intent(context, PaymentPinV2Activity.class).putExtra("payment_pin_params", params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentPinParams params = (PaymentPinParams) getIntent().getParcelableExtra("payment_pin_params");
        // Fragments are added only on a first start; on a recreation the fragment manager restores
        // them under the same tags.
        if (savedInstanceState == null) {
            EnterPinV2Fragment page = new EnterPinV2Fragment();
            Bundle args = new Bundle();
            args.putParcelable("savedPaymentParams", params);
            // A NUX action reaches the page as a separate boolean argument, next to the params
            // themselves.
            args.putBoolean("savedIsNuxFlow", params.pinAction == PinAction.NUX);
            page.setArguments(args);
            PinFlowHost host = new PinFlowHost();
            host.setArguments(getIntent().getExtras());
            // commitNow runs both adds at once, so the findFragmentByTag calls just below already
            // find the two fragments.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "pin_page").add(android.R.id.content, host, "pin_host").commitNow();
        }
        EnterPinV2Fragment page = (EnterPinV2Fragment) getSupportFragmentManager().findFragmentByTag("pin_page");
        PinFlowHost host = (PinFlowHost) getSupportFragmentManager().findFragmentByTag("pin_host");
        // Runs on every create, because restored fragments come back as new objects and must be
        // linked again.
        page.pinListener = host;
        host.page = page;
        // clearEntry resets the page's entry by running the same handler the page uses when an
        // animation ends, passing no animation.
        host.clearEntry = () -> new AnimationEndResetListener(page).onAnimationEnd(null);
    }

    /** Loads the PIN once the fragments' views exist (the load shows its progress on the host). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PinLoader loader = new PinLoader(ServiceLocator.get(this));
        loader.listener = new PinCancelContext((PinFlowHost) getSupportFragmentManager().findFragmentByTag("pin_host"));
        ((PaymentServices) ServiceLocator.get(33575, loader.services)).fetchPin(new PaymentPinLoadCallback(loader, (PaymentPinParams) getIntent().getParcelableExtra("payment_pin_params")));
    }
}
