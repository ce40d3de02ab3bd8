package app.video;

import android.app.Activity;
import android.graphics.Color;

import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * Dresses a payments activity: its status bar for the title bar style, and its enter and exit
 * transitions for the decorator animation.
 */
public final class PaymentsDecoratorHelper {
    public static PaymentsDecoratorHelper create(InjectorLike injector) {
        return new PaymentsDecoratorHelper();
    }

    /** A white title bar gets a white status bar. */
    public void initialize(Activity activity, PaymentsTitleBarStyle titleBarStyle) {
        if (titleBarStyle == PaymentsTitleBarStyle.PAYMENTS_WHITE) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public static void enterAnimation(Activity activity, PaymentsDecoratorAnimation animation) {
        if (animation == PaymentsDecoratorAnimation.MODAL_BOTTOM) {
            activity.overridePendingTransition(android.R.anim.fade_in, 0);
        } else if (animation == PaymentsDecoratorAnimation.SLIDE_RIGHT) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, 0);
        }
    }

    public static void exitAnimation(Activity activity, PaymentsDecoratorAnimation animation) {
        if (animation == PaymentsDecoratorAnimation.MODAL_BOTTOM) {
            activity.overridePendingTransition(0, android.R.anim.fade_out);
        } else if (animation == PaymentsDecoratorAnimation.SLIDE_RIGHT) {
            activity.overridePendingTransition(0, android.R.anim.slide_out_right);
        }
    }
}
