package app.video;

import android.widget.LinearLayout;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * Makes the footer a shipping style puts under its address form.
 */
public interface FooterFactory {
    void setListener(PaymentsComponentCallback listener);

    FooterView createFooter(LinearLayout container, ShippingParams params);
}
