/*
 * Result callback for the subscription cancel mutation that decides what follows a success. For
 * MOR_GROUP_SUBSCRIPTION or MOR_FAN_FUNDING it launches a follow-up flow through the handler's
 * GraphQL client and sets a DeferredErrorRunnable as the callback delegate's errorRunnable. Any
 * other type, or null, dispatches a PRIMARY event on the session at once. Failures are ignored.
 */
package app.video;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLAllPaymentTypeFields;

import java.util.HashMap;

public final class ProductPaymentCallback implements ResultCallback {
    public final SubscriptionActionHandler handler;
    public final String paymentType;

    public ProductPaymentCallback(SubscriptionActionHandler subscriptionActionHandler, String paymentType) {
        this.handler = subscriptionActionHandler;
        this.paymentType = paymentType;
    }

    public final void onSuccess(Object result) {
        String type = this.paymentType;
        boolean supported = true;
        int index = -1;
        if (type != null) {
            // The hash comparison followed by equals maps MOR_GROUP_SUBSCRIPTION to 0 and
            // MOR_FAN_FUNDING to 1. Any other string keeps -1, even one whose hash happens to
            // match.
            int hashCode = type.hashCode();
            if (hashCode != 1620972716) {
                if (hashCode == 2119697090 && type.equals("MOR_FAN_FUNDING")) {
                    index = 1;
                }
            } else if (type.equals("MOR_GROUP_SUBSCRIPTION")) {
                index = 0;
            }
            // Both known indexes leave supported true, and only the default branch clears it. For
            // example, "MOR_TIP" keeps -1 and falls through to the PRIMARY dispatch below.
            switch (index) {
                case 0:
                    break;
                case 1:
                    break;
                default:
                    supported = false;
                    break;
            }
            // Group subscriptions and fan funding open a follow-up flow; everything else just reports back
            if (supported) {
                SubscriptionActionHandler subscriptionActionHandler = this.handler;
                String productType = this.paymentType;
                GraphQlClient graphQlClient = subscriptionActionHandler.graphQlClient;
                Context context = subscriptionActionHandler.context;
                // toUpperCase uses the default locale. The result is sent as the product parameter
                // and also compared against the enum strings to pick the integration.
                String upperCase = productType.toUpperCase();
                PaymentResultHandler paymentResultHandler = new PaymentResultHandler(this);
                HashMap hashMap = new HashMap();
                hashMap.put("product", upperCase);
                DeferredErrorRunnable deferredErrorRunnable = new DeferredErrorRunnable(paymentResultHandler);
                GraphQlCallbackDelegate graphQlCallbackDelegate = new GraphQlCallbackDelegate();
                // The delegate is set on the client's shared callback object, replacing any
                // delegate an earlier call installed.
                graphQlCallbackDelegate.errorRunnable = deferredErrorRunnable;
                GraphQlCallback callback = graphQlClient.callback;
                callback.delegate = graphQlCallbackDelegate;
                String integrationId = null;
                // If neither enum string matches, integrationId stays null and launch is still
                // called with it.
                if (GraphQLAllPaymentTypeFields.A00(ComponentType.GROUP_SUBSCRIPTION).equals(upperCase)) {
                    integrationId = "818234021883730";
                } else if (GraphQLAllPaymentTypeFields.A00(ComponentType.FAN_FUNDING).equals(upperCase)) {
                    integrationId = "2378175749077391";
                }
                graphQlClient.service.launch(integrationId, callback, new ExtraParams(hashMap), context);
                return;
            }
        }
        // Reached for a null type or for any type other than the two above.
        SubscriptionActionHandler subscriptionActionHandler2 = this.handler;
        subscriptionActionHandler2.session.dispatch(new ActionEventRequest(ComponentType.PRIMARY, null));
    }

    public final void onFailure(Throwable error) {
    }
}
