/*
 * Data for one payment activity action. Its text, secondary text, identifier, style and backing
 * model are fixed at construction, while callback stays reassignable and is null until a caller
 * sets it.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape;

public final class PaymentActivityActionModel {
    public ActionCallback callback;
    public final GSTModelShape model;
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final GraphQLPaymentActivityActionStyle style;
    public final String text;
    public final String secondaryText;

    /**
     * Arguments come in the order text, identifier, secondary text, style, model, which differs
     * from the order the fields are declared in.
     */
    public PaymentActivityActionModel(String str, GraphQLPaymentActivityActionIdentifier graphQLPaymentActivityActionIdentifier, String str2, GraphQLPaymentActivityActionStyle graphQLPaymentActivityActionStyle, GSTModelShape gstModel) {
        this.text = str;
        this.identifier = graphQLPaymentActivityActionIdentifier;
        this.secondaryText = str2;
        this.style = graphQLPaymentActivityActionStyle;
        this.model = gstModel;
    }
}
