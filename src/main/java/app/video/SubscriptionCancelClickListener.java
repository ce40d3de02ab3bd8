/*
 * Confirm button for cancelling a subscription. Unless an earlier request is still in progress, it
 * builds the cancel mutation with the action's name as input and runs it. It then stores the
 * future on the handler, attaches ProductPaymentCallback on the main executor and asks the session
 * to show a fragment bound to the future. The dialog is dismissed either way.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.util.concurrent.Futures;

public final class SubscriptionCancelClickListener implements DialogInterface.OnClickListener {
    public final PaymentActivityAction action;
    public final SubscriptionActionHandler handler;
    public final String productType;

    public SubscriptionCancelClickListener(SubscriptionActionHandler subscriptionActionHandler, PaymentActivityAction action, String productType) {
        this.handler = subscriptionActionHandler;
        this.action = action;
        this.productType = productType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubscriptionActionHandler subscriptionActionHandler = this.handler;
        PaymentActivityAction paymentActivityAction = this.action;
        String type = this.productType;
        // Skip when a cancel request is still running
        if (!FutureStateChecker.isInProgress(subscriptionActionHandler.pendingFuture)) {
            // The action's name is the only value set on this input.
            GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(49);
            input.A0A(CallConfiguration.$const$string(78), paymentActivityAction.name);
            SubscriptionMutation subscriptionMutation = new SubscriptionMutation();
            ((GraphQLMutationBase) subscriptionMutation).put("input", input);
            MutationRequest request = GraphQLRequestBuilder.create(subscriptionMutation);
            // The future is stored before the callback is added, so a click while the request runs
            // sees it in progress and is skipped.
            subscriptionActionHandler.pendingFuture = GraphQlExecutor.toFuture(subscriptionActionHandler.mutationRunner.execute(request));
            // ProductPaymentCallback gets the product type read from the dialog entries. A null
            // type sends it straight to the PRIMARY dispatch.
            Futures.addCallback(subscriptionActionHandler.pendingFuture, new ProductPaymentCallback(subscriptionActionHandler, type), subscriptionActionHandler.executor);
            subscriptionActionHandler.session.showFragment(subscriptionActionHandler.pendingFuture, true, "subscription_receipt_onclickHandler_tag");
        }
        // The dialog is dismissed whether or not a request started, so a repeated click closes it
        // without sending again.
        dialogInterface.dismiss();
    }
}
