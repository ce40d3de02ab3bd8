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
    public final ActionCallback action;
    public final GraphQLPaymentActivityActionStyle style;

    public PaymentActivityAction(PaymentActivityAction2 paymentActivityAction2) {
        this.name = paymentActivityAction2.text;
        this.identifier = paymentActivityAction2.identifier;
        this.buttonText = paymentActivityAction2.secondaryText;
        this.style = paymentActivityAction2.style;
        this.action = paymentActivityAction2.callback;
        this.extraData = (GSTModelShape1S0000000) paymentActivityAction2.model;
    }
}
