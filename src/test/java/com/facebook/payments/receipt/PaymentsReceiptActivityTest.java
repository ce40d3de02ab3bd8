/*
 * Robolectric tests that launch the receipt activity and check its title bar and the receipt body
 * it hosts. start builds the body params from a hand-written parcel and wraps them with a title
 * and default decorator params in the intent extra the activity reads. It then runs the activity
 * through setup, so the views exist before a test looks them up. Each test starts its own activity
 * and reads state only from the views and fragment that the activity builds.
 */
package com.facebook.payments.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import app.video.CheckoutFooterView;
import app.video.R;
import app.video.ReceiptHostView;

import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receipt screen: its title bar and the receipt body it hosts. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsReceiptActivityTest {
    private static PaymentsReceiptActivity start(String title) {
        // The parcel holds two strings in the order the creator reads them; the test later expects
        // the first, "order-42", to come back as the body's productId.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("order-42");
        parcel.writeString("PAYMENT_SETTINGS");
        // Rewinding to position 0 is needed because writing leaves the cursor at the end, so the
        // creator would read nothing.
        parcel.setDataPosition(0);
        ReceiptComponentControllerParams body = (ReceiptComponentControllerParams) ReceiptComponentControllerParams.CREATOR.createFromParcel(parcel);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentsReceiptActivity.class)
                .putExtra("extra_receipt_params", new ReceiptCommonParams(title, PaymentsDecoratorParams.defaultParams(), body));
        // setup() drives create, start and resume, so the layout is inflated and the fragment
        // attached before findViewById runs.
        return Robolectric.buildActivity(PaymentsReceiptActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheReceiptUnderItsTitle() {
        PaymentsReceiptActivity activity = start("Order 42");
        CheckoutFooterView titleBar = activity.findViewById(R.id.payments_titlebar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals("Order 42", titleBar.titleView.getText().toString());
        ReceiptHostView body = activity.findViewById(R.id.receipt_host_view);
        // The fragment must hold this same view instance, not another, so assertSame checks
        // identity rather than equality.
        assertSame(body, body.receiptComponentFragment.hostView);
        // The body params reach the fragment as its arguments under a key different from the
        // activity's extra; the product id read from the parcel must survive that hand-off.
        ReceiptComponentControllerParams params = body.receiptComponentFragment.getArguments().getParcelable("extra_controller_params");
        assertEquals("order-42", params.productId);
        // The body's background is expected to be a plain ColorDrawable in the light scheme's wash
        // colour; any other drawable type would fail the cast.
        assertEquals(LightColorScheme.getInstance().getWashColor(), ((ColorDrawable) body.getBackground()).getColor());
    }

    @Test
    public void untitledReceiptGetsTheDefaultTitle() {
        // A null title makes the activity fall back to the receipt_title string resource, which
        // the test compares in full.
        PaymentsReceiptActivity activity = start(null);
        TextView title = ((CheckoutFooterView) activity.findViewById(R.id.payments_titlebar)).titleView;
        assertEquals(activity.getString(R.string.receipt_title), title.getText().toString());
    }

    @Test
    public void backLeavesTheReceipt() {
        PaymentsReceiptActivity activity = start("Order 42");
        ((CheckoutFooterView) activity.findViewById(R.id.payments_titlebar)).navIcon.performClick();
        // Clicking the nav icon should call finish(), and isFinishing() reports true right after
        // that call, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }
}
