/*
 * Fills the payout-setup-complete simple screen. bindContent inflates its layout into the given
 * stub and shows the badge image, body title and description, each only when the extra data has
 * it. The title bar has one text button. The fragment routes its tap to navigateBack, which
 * dispatches BACK through the fragment's callback, and that callback finishes the activity.
 * release has nothing to free.
 */
package app.video;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.PayoutSetupCompleteScreenExtraDataSpec;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

@ContextScoped
public final class PayoutSetupCompleteScreenManager implements SimpleScreenManager, CallerContextable {
    public static ScopeHolder instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.payments.simplescreen.PayoutSetupCompleteScreenManager";
    /**
     * Caller context sent with the badge image request, tagged with this class.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.create(PayoutSetupCompleteScreenManager.class, "unknown");
    /**
     * Must be set through setCallback before navigateBack is called. The fragment sets it in
     * onViewCreated, before the button can be tapped.
     */
    private PaymentsComponentCallback callback;
    private final Resources resources;

    public PayoutSetupCompleteScreenManager(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
    }

    @Override
    public final String getTitle() {
        return this.resources.getString(2131894891);
    }

    @Override
    public final TitleBarButtonSpec getTitleBarButton() {
        // The button only has text. Its click handling is wired by the fragment through
        // TitleBarButtonClickListener.
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.builder();
        builder.text = this.resources.getString(2131888652);
        return builder.build();
    }

    @Override
    public final void bindContent(ViewStub viewStub, PaymentsLoggingSessionData paymentsLoggingSessionData, SimpleScreenExtraData simpleScreenExtraData, PaymentItemType paymentItemType) {
        // The cast relies on the fragment picking this manager only for
        // PayoutSetupCompleteScreenExtraDataSpec data.
        PayoutSetupCompleteScreenExtraDataSpec payoutSetupCompleteScreenExtraDataSpec = (PayoutSetupCompleteScreenExtraDataSpec) simpleScreenExtraData;
        viewStub.setLayoutResource(2132346448);
        View inflate = viewStub.inflate();
        BadgeIconView badgeIconView = (BadgeIconView) inflate.requireViewById(2131365357);
        TextView textView = (TextView) inflate.requireViewById(2131362542);
        TextView textView2 = (TextView) inflate.requireViewById(2131363627);
        // Each of the three fields follows the same rule: non-null shows and fills its view, null
        // hides it. A spec with all three null leaves all three views hidden.
        if (payoutSetupCompleteScreenExtraDataSpec.getImageUrl() != null) {
            badgeIconView.setVisibility(0);
            badgeIconView.setImageUri(Uri.parse(payoutSetupCompleteScreenExtraDataSpec.getImageUrl()), CALLER_CONTEXT);
        } else {
            badgeIconView.setVisibility(8);
        }
        if (payoutSetupCompleteScreenExtraDataSpec.getBodyTitle() != null) {
            textView.setVisibility(0);
            textView.setText(payoutSetupCompleteScreenExtraDataSpec.getBodyTitle());
        } else {
            textView.setVisibility(8);
        }
        if (payoutSetupCompleteScreenExtraDataSpec.getDescription() != null) {
            textView2.setVisibility(0);
            textView2.setText(payoutSetupCompleteScreenExtraDataSpec.getDescription());
            return;
        }
        textView2.setVisibility(8);
    }

    @Override
    public final void navigateBack() {
        // BACK carries no extras, so the fragment's callback finishes the activity without setting
        // a result.
        this.callback.dispatch(new ActionEventRequest(ComponentType.BACK, null));
    }

    @Override
    public final void setCallback(PaymentsComponentCallback paymentsComponentCallback) {
        this.callback = paymentsComponentCallback;
    }

    @Override
    public final void release() {
    }
}
