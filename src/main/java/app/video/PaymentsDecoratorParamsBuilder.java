package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;

/**
 * Collects the fields of a PaymentsDecoratorParams; starts as a slide-in screen with a visible
 * white title bar and the default title.
 */
public final class PaymentsDecoratorParamsBuilder {
    public PaymentsDecoratorAnimation animation = PaymentsDecoratorAnimation.SLIDE_RIGHT;
    public PaymentsTitleBarStyle titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
    public PaymentsTitleBarTitleStyle titleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
    public boolean isTitleBarVisible = true;
    public boolean isFullScreenModal;
}
