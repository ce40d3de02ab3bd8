/*
 * Receives the account-linking result started by MeterOfferClickListener and shows a long toast in
 * the session's context. On success it shows a message from the response when the response asks
 * for one; on failure it shows a fixed resource string.
 */
package app.video;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;

public final class OfferFutureCallback implements ResultCallback {

    public final MeterOfferClickListener clickOwner;

    @Override
    public final void onSuccess(Object object) {
        GraphQLResult graphQLResult = (GraphQLResult)object;
        GSTModelShape responseModel = (GSTModelShape)graphQLResult.data;

        // A response with no data shows nothing; otherwise a flag on the nested model decides
        // whether its message appears.
        if (responseModel != null) {
            GSTModelShape outerShape = responseModel.getModel(1469);

            boolean hasToast = outerShape.getBoolean(321);

            if (hasToast) {
                String message = outerShape.getString(107);
                PaywallSession paywallSession = this.clickOwner.owner;

                Toast.makeText(paywallSession.context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Context context = this.clickOwner.owner.context;

        // The details in throwable are not shown to the user.
        Toast.makeText(context, context.getString(2131897127), Toast.LENGTH_LONG).show();
    }

    public OfferFutureCallback(MeterOfferClickListener clickListener) {
        this.clickOwner = clickListener;
    }
}
