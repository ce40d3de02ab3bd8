package app.video;

import java.util.EnumMap;
import java.util.Map;

/**
 * The checkout parts each checkout style registers; a style without its own uses SIMPLE's.
 */
public final class CheckoutStateManagerProvider {
    private static CheckoutStateManagerProvider instance;
    /** The row intent factory of each style that has one. */
    public final Map<CheckoutStyle, CheckoutRowIntentFactory> intentFactories = new EnumMap<>(CheckoutStyle.class);

    /** The application's one instance. */
    public static synchronized CheckoutStateManagerProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new CheckoutStateManagerProvider();
        }
        return instance;
    }

    public CheckoutRowIntentFactory getIntentFactory(CheckoutStyle style) {
        return intentFactories.containsKey(style) ? intentFactories.get(style) : intentFactories.get(CheckoutStyle.SIMPLE);
    }
}
