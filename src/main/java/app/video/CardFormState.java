/*
 * Mutable state shared by the card form's title-bar listeners: the save button spec, toolbar,
 * title and listener, plus logging and navigation hooks. Only the context, logger and save button
 * spec are set at construction. The other fields start null and are assigned later.
 */
package app.video;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class CardFormState {
    public final Context context;
    public PaymentsDecoratorParams decoratorParams;
    public CheckoutFooterView analytics;
    public CardFormCommonParams formParams;
    public final ContactInfoLogger loggingHelper;
    public ActivityHolder navigator;
    public final TitleBarButtonSpecBuilder saveButtonSpec;
    public TitleBarContainer titleBarListener;
    public Toolbar titleBar;
    public String title;

    public CardFormState(InjectorContext context) {
        TitleBarButtonSpecBuilder newBuilder = TitleBarButtonSpec.newBuilder();
        // The save button starts enabled (state 2) but hidden until setPrimaryActionEnabled makes
        // it visible.
        newBuilder.state = 2;
        newBuilder.visible = false;
        this.saveButtonSpec = newBuilder;
        this.context = ContextProvider.getContext(context);
        this.loggingHelper = ContactInfoLogger.get(context);
    }
}
