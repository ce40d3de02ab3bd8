package app.video;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Immutable copy of a PaymentActivityAction2 with renamed fields: title becomes name, description
 * becomes buttonText, callback becomes action, and actionModel becomes extraData.
 */
public final class PaymentActivityAction {
    public final GSTModelShape1S0000000 extraData;
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final String name;
    public final String buttonText;
    public final PaymentActionCallback action;
    public final GraphQLPaymentActivityActionStyle style;

    public PaymentActivityAction(PaymentActivityAction2 paymentActivityAction2) {
        this.name = paymentActivityAction2.title;
        this.identifier = paymentActivityAction2.identifier;
        this.buttonText = paymentActivityAction2.description;
        this.style = paymentActivityAction2.style;
        this.action = paymentActivityAction2.callback;
        this.extraData = paymentActivityAction2.actionModel;
    }
}
