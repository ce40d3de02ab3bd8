/*
 * Immutable action copied from an activity action model: name comes from text, buttonText from
 * secondaryText, action from callback and extraData from model cast to the graph model shape,
 * while identifier and style are copied directly.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Immutable copy of a PaymentActivityActionModel with renamed fields: title becomes name, description
 * becomes buttonText, callback becomes action, and actionModel becomes extraData.
 */
public final class PaymentActivityAction {
    public final GSTModelShape1S0000000 extraData;
    /**
     * SubscriptionActionHandler branches on this value and acts only on MANAGE_SUBSCRIPTION and
     * CANCEL_SUBSCRIPTION.
     */
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final String name;
    public final String buttonText;
    public final ActionCallback action;
    public final GraphQLPaymentActivityActionStyle style;

    public PaymentActivityAction(PaymentActivityActionModel paymentActivityActionModel) {
        this.name = paymentActivityActionModel.text;
        this.identifier = paymentActivityActionModel.identifier;
        this.buttonText = paymentActivityActionModel.secondaryText;
        this.style = paymentActivityActionModel.style;
        this.action = paymentActivityActionModel.callback;
        // The cast throws ClassCastException if model holds any other type.
        this.extraData = (GSTModelShape1S0000000) paymentActivityActionModel.model;
    }
}
