/*
 * Mounts TicketContactInfoComponent for a buyer with a name but a malformed email, then checks
 * that the hint views follow validation and that typing a valid email writes back to the shared
 * BuyTicketsModelStore. find walks the mounted tree depth first, so the collected views come in
 * mount order: name input, name hint, email input, email hint.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.litho.ComponentContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketContactInfoComponentTest {

    private static void find(View view, List<View> out) {
        // EditText is a TextView, so inputs are collected whatever their text; other TextViews are
        // collected only when they start with "Enter", which picks out the hints.
        if (view instanceof EditText || (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Enter"))) {
            out.add(view);
        }
        // Recurses into every child so that inputs nested in layouts are found too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void editingTheBuyersDetailsStoresThemAndTheHintsFollowTheChecks() {
        Context app = RuntimeEnvironment.getApplication();
        ViewerInfoBuilder buyer = new ViewerInfoBuilder();
        buyer.purchaserName = "Ada Lovelace";
        // "ada at example" has no "@", so the email hint starts visible while the valid name's
        // hint is hidden.
        buyer.purchaserContact = "ada at example";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.viewerInfo = new EventTicketingViewerInfo(buyer);
        TicketContactInfoComponent contact = new TicketContactInfoComponent(app);
        contact.ticketsModel = new EventBuyTicketsModel(b);

        List<View> views = new ArrayList<>();
        find(contact.mount(new ComponentContext(app)), views);
        // Name input, its hint, email input, its hint.
        EditText email = (EditText) views.get(2);
        assertEquals(View.GONE, views.get(1).getVisibility());
        assertEquals(View.VISIBLE, views.get(3).getVisibility());

        // The store is checked right after setText with no looper idling, so the edit reaches the
        // store synchronously.
        email.setText("ada@example.com");
        BuyTicketsModelStore store = BuyTicketsModelStore.getInstance(ServiceLocator.get(app));
        assertEquals("ada@example.com", store.model.getViewerInfo().purchaserContact);
        // Changing the email keeps the purchaser name already in the model.
        assertEquals("Ada Lovelace", store.model.getViewerInfo().purchaserName);
        // Once the email is valid, its hint is hidden.
        assertEquals(View.GONE, views.get(3).getVisibility());
    }
}
