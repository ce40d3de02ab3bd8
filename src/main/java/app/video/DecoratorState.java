/*
 * Mutable decorator settings. The six boolean flags start false, and decoratorParams starts as
 * PaymentsDecoratorParams.defaultParams() rather than null.
 */
package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

public final class DecoratorState {
    public PaymentsDecoratorParams decoratorParams = PaymentsDecoratorParams.defaultParams();
    public String title;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isCancelable;
    public boolean isFullscreen;
    public boolean isModal;
    public boolean isAnimated;
}
