/*
 * Copies the five sections (email opt-in, payment credentials, shipping address, shipping options,
 * coupon) out of an existing CheckoutInformation, so a caller can replace some of them and keep
 * the rest.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;

/**
 * Collects the sections of a CheckoutInformation, starting from an existing one.
 */
public final class CheckoutInformationBuilder {
    /**
     * Each field starts as the source's value, null included.
     */
    public EmailOptInScreenComponent emailOptInScreen;
    public PaymentCredentialsScreenComponent paymentCredentialsComponent;
    public ShippingAddressScreenComponent shippingAddressComponent;
    public ShippingOptionsScreenComponent shippingOptionsComponent;
    public CouponCodeScreenComponent couponComponent;

    /**
     * Each field is assigned by reference, so a section object stays shared with the source until
     * it is replaced; a null information throws NullPointerException here.
     */
    public CheckoutInformationBuilder(CheckoutInformation information) {
        this.emailOptInScreen = information.emailOptInScreen;
        this.paymentCredentialsComponent = information.paymentCredentialsComponent;
        this.shippingAddressComponent = information.shippingAddressComponent;
        this.shippingOptionsComponent = information.shippingOptionsComponent;
        this.couponComponent = information.couponComponent;
    }
}
