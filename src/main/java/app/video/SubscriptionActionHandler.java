/*
 * Handles subscription activity actions by showing an alert dialog whose texts and URLs come from
 * key/value entries in the action's data. A manage action gets two link buttons. A cancel action
 * gets a confirm button that runs the cancel mutation through SubscriptionCancelClickListener.
 * Events and the session are passed on to a dialog controller, and the listeners and callbacks
 * created here share the session, GraphQL client, mutation runner, main executor and pending
 * future. setSession must run before any button that uses the session is clicked.
 */
package app.video;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.Executor;
import android.app.AlertDialog;

public final class SubscriptionActionHandler implements ActivityActionHandler {
    public final Context context;
    /**
     * Receives every event and every session change this handler gets.
     */
    private final SubscriptionDialogController dialogs;
    public final Executor executor;
    public final GraphQlClient graphQlClient;
    public final GraphQlExecutor mutationRunner;
    /**
     * Future of the cancel mutation, set when a request starts. SubscriptionCancelClickListener
     * checks it so it does not start a second request while one is running.
     */
    public ListenableFuture pendingFuture;
    /**
     * Set by setSession and used to open links, dispatch events and show the request's fragment.
     * It is null until setSession runs.
     */
    public PaymentsComponentCallback session;

    // Returns the value (field 563) of the first entry whose key (field 264) equals the given key.
    private static String getStringValue(ImmutableList immutableList, String key) {
        // Linear scan: with duplicate keys the first entry wins, an empty list gives null, and a
        // null key throws at key.equals.
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) iterator.next();
            if (key.equals(entry.getFieldString(264))) {
                return entry.getFieldString(563);
            }
        }
        return null;
    }

    private void showAlertDialog(ImmutableList immutableList, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        // Each of the four texts is looked up by key, and a missing one comes back null.
        String stringValue = getStringValue(immutableList, "alert_dialog_title");
        String stringValue2 = getStringValue(immutableList, "alert_dialog_description");
        String stringValue3 = getStringValue(immutableList, "alert_dialog_ok_text");
        String stringValue4 = getStringValue(immutableList, "alert_dialog_cancel_text");
        AlertDialog.Builder fbAlertDialogBuilder = new AlertDialog.Builder(this.context);
        // isNullOrEmpty treats null and "" alike, so an empty value also leaves out the title, the
        // message or the button.
        if (!Strings.isNullOrEmpty(stringValue)) {
            fbAlertDialogBuilder.setTitle(stringValue);
        }
        if (!Strings.isNullOrEmpty(stringValue2)) {
            fbAlertDialogBuilder.setMessage(stringValue2);
        }
        if (!Strings.isNullOrEmpty(stringValue3)) {
            // Without an ok text the positive listener is never attached. For example, a manage
            // dialog lacking alert_dialog_ok_text cannot open the store URL.
            fbAlertDialogBuilder.setPositiveButton(stringValue3, onClickListener);
        }
        if (!Strings.isNullOrEmpty(stringValue4)) {
            fbAlertDialogBuilder.setNegativeButton(stringValue4, onClickListener2);
        }
        // The dialog is shown even if all four entries are missing.
        fbAlertDialogBuilder.create().show();
    }

    @Override
    public final void onHostDetached() {
    }

    @Override
    public final void handleActivityAction(PaymentActivityAction action) {
        // Identifiers other than the two handled below are ignored.
        GraphQLPaymentActivityActionIdentifier identifier = action.identifier;
        if (identifier == GraphQLPaymentActivityActionIdentifier.MANAGE_SUBSCRIPTION) {
            // Only the first item of tree list 1 is used. If that list is empty, get(0) throws
            // before the null check is reached.
            GSTModelShape1S0000000 firstItem = (GSTModelShape1S0000000) action.extraData.getFieldTreeList(1).get(0);
            if (firstItem != null) {
                // Field 20 holds the key/value entries that supply both the URLs and the dialog
                // texts.
                ImmutableList immutableList = firstItem.getFieldTreeList(20);
                String stringValue = getStringValue(immutableList, "store_manage_url");
                // The positive button opens the store URL through openUri, and the negative button
                // opens the support URL with a VIEW intent.
                LinkClickListener linkClickListener = new LinkClickListener(this, stringValue, true);
                String stringValue2 = getStringValue(immutableList, "support_url");
                LinkClickListener linkClickListener2 = new LinkClickListener(this, stringValue2, false);
                showAlertDialog(immutableList, linkClickListener, linkClickListener2);
            }
        } else if (identifier == GraphQLPaymentActivityActionIdentifier.CANCEL_SUBSCRIPTION) {
            GSTModelShape1S0000000 firstItem = (GSTModelShape1S0000000) action.extraData.getFieldTreeList(1).get(0);
            if (firstItem != null) {
                ImmutableList immutableList2 = firstItem.getFieldTreeList(20);
                String stringValue3 = getStringValue(immutableList2, "payment_product_type");
                // The product type is handed on so that the mutation's success callback can choose
                // the follow-up flow.
                SubscriptionCancelClickListener subscriptionCancelClickListener = new SubscriptionCancelClickListener(this, action, stringValue3);
                NoOpClickListener noOpClickListener = new NoOpClickListener();
                showAlertDialog(immutableList2, subscriptionCancelClickListener, noOpClickListener);
            }
        }
    }

    @Override
    public final void onEvent(Object event) {
        this.dialogs.onEvent(event);
    }

    @Override
    public final void setSession(PaymentsComponentCallback activityLauncher) {
        this.session = activityLauncher;
        // The dialog controller gets the same session, so both act through one launcher.
        this.dialogs.setSession(activityLauncher);
    }

    /**
     * All collaborators come from the injector context. session stays null until setSession runs.
     */
    public SubscriptionActionHandler(InjectorContext injectorThisUL) {
        this.context = ContextProvider.getContext(injectorThisUL);
        this.dialogs = new SubscriptionDialogController(injectorThisUL);
        this.graphQlClient = GraphQlClient.get(injectorThisUL);
        this.mutationRunner = GraphQlExecutor.get(injectorThisUL);
        // Callbacks on the mutation future run on this main executor.
        this.executor = ExecutorsModule.getMainScheduler(injectorThisUL);
    }
}
