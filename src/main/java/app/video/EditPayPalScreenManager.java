/*
 * Supplies a simple payments screen for a linked PayPal billing agreement: it inflates the
 * screen's layout into the stub, fills in the agreement id, gives the title and no title-bar
 * button, and sends a back action through the callback the host sets.
 */
package app.video;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The screen of a linked PayPal account: shows which agreement it is; back closes it.
 */
public class EditPayPalScreenManager implements SimpleScreenManager {
    private final Resources resources;
    private PaymentsComponentCallback callback;

    public EditPayPalScreenManager(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
    }

    @Override
    public void bindContent(ViewStub viewStub, PaymentsLoggingSessionData sessionData, SimpleScreenExtraData extraData, PaymentItemType itemType) {
        // The layout must be set before inflate, since a stub inflates only once; extraData must
        // be an EditPayPalScreenExtraData, or the cast fails.
        viewStub.setLayoutResource(R.layout.edit_paypal_screen);
        View content = viewStub.inflate();
        ((TextView) content.findViewById(R.id.paypal_agreement_id)).setText(((EditPayPalScreenExtraData) extraData).billingAgreement.id);
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.edit_paypal_title);
    }

    @Override
    public TitleBarButtonSpec getTitleBarButton() {
        return null;
    }

    @Override
    public void navigateBack() {
        // Needs setCallback to have been called first, since the callback field starts out null.
        callback.dispatch(new ActionEventRequest(ComponentType.BACK, null));
    }

    @Override
    public void release() {
    }

    @Override
    public void setCallback(PaymentsComponentCallback callback) {
        this.callback = callback;
    }
}
