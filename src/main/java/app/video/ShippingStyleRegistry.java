package app.video;

import com.facebook.payments.shipping.model.ShippingStyle;

import java.util.EnumMap;
import java.util.Map;

/**
 * The shipping styles a form knows, by style: their form params and their footer. A style with no
 * footer of its own gets the SIMPLE one.
 */
public final class ShippingStyleRegistry {
    public static ScopeHolder singletonScope;
    public final Map<ShippingStyle, ShippingStyleParams> styleParams = new EnumMap<>(ShippingStyle.class);
    private final Map<ShippingStyle, FooterFactory> footerFactories = new EnumMap<>(ShippingStyle.class);

    public ShippingStyleRegistry(InjectorLike injector, MultiBindingSet plugins) {
        for (Object member : plugins.members) {
            ShippingStyleFormView plugin = (ShippingStyleFormView) member;
            styleParams.put(plugin.style, plugin.formParams);
            footerFactories.put(plugin.style, plugin);
        }
    }

    public FooterFactory getFooterFactory(ShippingStyle style) {
        FooterFactory factory = footerFactories.get(style);
        return factory != null ? factory : footerFactories.get(ShippingStyle.SIMPLE);
    }
}
