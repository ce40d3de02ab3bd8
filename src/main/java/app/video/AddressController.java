package app.video;

import android.view.View;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * The shipping screen's payments title bar: "add" or "edit" for its title, and its Save button,
 * which goes to listener.
 */
public final class AddressController {
    public View.OnClickListener listener;
    public ShippingParams shippingParams;
    public CheckoutFooterView footerView;
    public TitleBarContainer titleBar;

    public AddressController(InjectorLike injector) {
    }

    public static void update(AddressController controller) {
        boolean adding = controller.shippingParams.getShippingCommonParams().mailingAddress == null;
        controller.titleBar.setTitle(controller.footerView.getResources().getString(adding ? R.string.shipping_add_title : R.string.shipping_edit_title));
        controller.footerView.footerButton.setOnButtonClickListener(controller.listener);
    }
}
