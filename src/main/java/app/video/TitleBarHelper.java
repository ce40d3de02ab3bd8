package app.video;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;

/**
 * Sets a payments title bar's title, with the time left of a countdown under it when one is given.
 */
public final class TitleBarHelper {
    private final CheckoutFooterView bar;

    TitleBarHelper(CheckoutFooterView bar) {
        this.bar = bar;
    }

    public void setTitle(PaymentsTitleBarTitleStyle style, String title, int iconRes, CountdownTimerController countdown) {
        this.bar.setStyledTitle(style, title, iconRes);
        if (countdown != null) {
            countdown.timeView = this.bar.subtitleView;
        }
    }
}
