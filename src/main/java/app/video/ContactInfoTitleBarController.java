package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * The title bar of the contact info form: its view, its action button, and where leaving goes.
 */
public final class ContactInfoTitleBarController {
    public CheckoutFooterView footerView;
    public TitleBarActionButton footerButton;
    public ContactInfoFormDismissListener dismissListener;
    public PaymentsDecoratorParams decoratorParams;
}
