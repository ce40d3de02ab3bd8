package com.facebook.payments.decorator;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;

/**
 * How a payments screen enters and leaves; a screen that slides in from the right is left with
 * the back arrow, one that rises from the bottom is closed with a cross.
 */
public enum PaymentsDecoratorAnimation {
    SLIDE_RIGHT(PaymentsTitleBarNavIconStyle.BACK_ARROW),
    MODAL_BOTTOM(PaymentsTitleBarNavIconStyle.CROSS);

    public final PaymentsTitleBarNavIconStyle mTitleBarNavIconStyle;

    PaymentsDecoratorAnimation(PaymentsTitleBarNavIconStyle navIconStyle) {
        this.mTitleBarNavIconStyle = navIconStyle;
    }
}
