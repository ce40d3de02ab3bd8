/*
 * Turns the outcome of an account-linking request into a long toast. On success it shows the
 * server-provided message only when a boolean field of the response subtree is set; on failure it
 * shows a fixed string resource.
 */
package app.video;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AccountLinkingResultCallback implements ResultCallback {
    public final AccountLinkingRequestClickListener listener;

    public AccountLinkingResultCallback(AccountLinkingRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        GSTModelShape1S0000000 reminderResponse = (GSTModelShape1S0000000) result.data;
        // A result with no data shows no toast.
        if (reminderResponse != null) {
            reminderResponse = reminderResponse.getFieldTree(1469);
            if (reminderResponse.getFieldBoolean(321)) {
                // Toast length 1 is Toast.LENGTH_LONG, as it is in onFailure.
                Toast.makeText(this.listener.handler.context, reminderResponse.getFieldString(107), 1).show();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Context context = this.listener.handler.context;
        Toast.makeText(context, context.getString(2131897127), 1).show();
    }
}
