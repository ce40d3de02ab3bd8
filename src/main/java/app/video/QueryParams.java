package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The query a root query section runs: the mailing address formats (the address fields asked
 * for, by country) of a payment item type.
 */
public class QueryParams {
    public final GraphQLMutationBase query;

    public QueryParams(String paymentItemType) {
        this.query = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0, false, true, 0,
                "MailingAddressFormatsQuery", null, 0);
        this.query.setParam("payment_item_type", paymentItemType);
    }

    /** Another root query, made by a subclass. */
    protected QueryParams(GraphQLMutationBase query) {
        this.query = query;
    }
}
