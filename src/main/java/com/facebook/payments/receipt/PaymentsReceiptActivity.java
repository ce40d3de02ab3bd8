/*
 * Hosts PaymentsReceiptFragment, handing it all of the intent's extras as its arguments.
 */
package com.facebook.payments.receipt;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.video.PaymentsReceiptFragment;

/**
 * The receipt screen: shows PaymentsReceiptFragment for the ReceiptCommonParams its intent
 * carries under "extra_receipt_params".
 */
public class PaymentsReceiptActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment already added, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            PaymentsReceiptFragment fragment = new PaymentsReceiptFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
