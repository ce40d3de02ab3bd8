/*
 * Immutable bundle of a required shipping style and four option providers, for domestic,
 * international, express and pickup shipping. Only the style is null-checked, so any provider may
 * be null.
 */
package app.video;

import com.facebook.payments.shipping.model.ShippingStyle;
import com.google.common.base.Preconditions;

public final class ShippingFormParams {
    public final OptionsProvider domesticOptions;
    public final OptionsProvider expressOptions;
    public final OptionsProvider internationalOptions;
    public final OptionsProvider pickupOptions;
    public final ShippingStyle style;

    /**
     * In the parameter order, international comes before express.
     */
    public ShippingFormParams(ShippingStyle shippingStyle, OptionsProvider domestic, OptionsProvider international, OptionsProvider express, OptionsProvider pickup) {
        // Throws NullPointerException at construction if the style is null, so no instance exists
        // without a style.
        this.style = Preconditions.checkNotNull(shippingStyle);
        this.domesticOptions = domestic;
        this.internationalOptions = international;
        this.expressOptions = express;
        this.pickupOptions = pickup;
    }
}
