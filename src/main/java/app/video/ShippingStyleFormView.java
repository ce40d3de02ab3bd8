package app.video;

import android.widget.LinearLayout;

import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.google.common.collect.ImmutableList;

/**
 * The plain (SIMPLE) shipping style: free-text state and postal code, and a footer asking whether
 * the address becomes the default one (checked when the address edited is the default).
 */
public final class ShippingStyleFormView implements FooterFactory {
    public final ShippingStyle style = ShippingStyle.SIMPLE;
    public final ShippingStyleParams formParams = new ShippingStyleParams(() -> ImmutableList::of, () -> country -> ImmutableList.of());
    public FooterView footer;
    public PaymentsComponentCallback listener;
    /** The injector the plugin was made with (its link span reads services through it). */
    public final InjectorLike context;

    /** The params of the form the footer was made for. */
    public ShippingParams params;

    public ShippingStyleFormView(InjectorLike context) {
        this.context = context;
    }

    /** Logs the named event in the form's payments session, as the shipping form itself logs. */
    public static void logEvent(ShippingStyleFormView view, String name) {
        ShippingCommonParams common = view.params.getShippingCommonParams();
        ContactInfoLogger.getInstance(view.context).logEvent(common.paymentsLoggingSessionData, common.paymentsFlowStep, name);
    }

    @Override
    public void setListener(PaymentsComponentCallback listener) {
        this.listener = listener;
    }

    @Override
    public FooterView createFooter(LinearLayout container, ShippingParams params) {
        this.params = params;
        footer = new FooterView(container.getContext());
        MailingAddress edited = params.getShippingCommonParams().mailingAddress;
        footer.defaultCheckBox.setChecked(edited != null && edited.isDefault());
        return footer;
    }
}
