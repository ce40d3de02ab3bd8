/*
 * Checks the browser's event panel controller. An intent carrying a parcelled event model makes it
 * inflate the panel from its stub and fill in the title, details, subtitle, price and a response
 * banner, which can be read once the main looper has been drained. The banner opens a popup of
 * responses, or, for a ticket purchase event, toggles the response directly. A failure message
 * from the main process puts the previous banner back. A model with no title, or one marked
 * hidden, is refused and the stub stays uninflated. Each model is built from raw parcel values,
 * nine strings and then four ints.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.events.EventConsiderationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browser's event panel: shows the event sent with the page, and its response banner. */
@RunWith(RobolectricTestRunner.class)
public class EventConsiderationControllerTest {
    private Activity activity;
    private FrameLayout page;
    /**
     * Created fresh for each test, with the event id evt1 and the test activity.
     */
    private EventConsiderationController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        // The controller finds the panel by this id, and the test reads the inflated views through
        // page.
        stub.setId(R.id.iab_event_panel_stub);
        page.addView(stub);
        activity.setContentView(page);
        controller = new EventConsiderationController("evt1", activity);
        // The controller is handed the page directly, and the page holds the stub it inflates.
        controller.view = page;
        // A browser host with a fixed page URL and empty session data, whose actions do nothing.
        controller.host = new BrowserWrapper() {
            @Override
            public void performAction(int action, String message) {
            }

            @Override
            public Bundle getSessionData() {
                return new Bundle();
            }

            @Override
            public String getUrl() {
                return "https://tickets.example/e1";
            }
        };
    }

    /** The model as the main process sends it: A00..A08, then the flags A09..A0C. */
    private static EventConsiderationModel event(String[] texts, boolean priced) {
        return event(texts, priced, false);
    }

    /**
     * Writes the strings in field order, then the four flags, then rewinds so the creator reads
     * them back as a model. The first flag is ticket purchase and the third is priced.
     */
    private static EventConsiderationModel event(String[] texts, boolean priced, boolean ticketPurchase) {
        Parcel parcel = Parcel.obtain();
        for (String text : texts) {
            parcel.writeString(text);
        }
        for (int flag : new int[] {ticketPurchase ? 1 : 0, 0, priced ? 1 : 0, 0}) {
            parcel.writeInt(flag);
        }
        parcel.setDataPosition(0);
        return (EventConsiderationModel) EventConsiderationModel.CREATOR.createFromParcel(parcel);
    }

    private static EventConsiderationModel event() {
        // Index 7 is the title, 5 the details, 0 the subtitle, and 6 the text shown as the price
        // when the event is not priced. Indexes 1 to 4 are null here.
        return event(new String[] {"Sat 8 PM", null, null, null, null, "Town Hall", "Saturday", "Spring Concert", "A02"}, false);
    }

    private boolean send(String action, EventConsiderationModel model) {
        // Returns whether the controller took the action. The main looper is drained so that any
        // updates posted there have run before the views are read.
        boolean taken = controller.onHandleIntent(action, new Intent().putExtra("BrowserLiteIntent.EXTRA_EVENT_CONSIDERATION_MODEL", model));
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void panelShowsTheEventAndAChangedResponse() {
        assertTrue(send("GET_EVENT_CONSIDERATION_DATA", event()));
        assertEquals("Spring Concert", text(R.id.iab_event_title));
        assertEquals("Town Hall", text(R.id.iab_event_details));
        assertEquals("Sat 8 PM", text(R.id.iab_event_subtitle));
        assertEquals("Saturday", text(R.id.iab_event_price));
        assertEquals(activity.getString(R.string.iab_event_responded), text(R.id.iab_event_banner_text));

        page.findViewById(R.id.iab_event_banner).performClick();
        assertTrue(controller.popupWindow.isShowing());
        View menu = controller.popupWindow.getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.iab_event_status_a05).getVisibility());
        // Choosing another response closes the popup and flips the banner at once, before any
        // reply comes from the main process.
        menu.findViewById(R.id.iab_event_status_a04).performClick();
        assertFalse(controller.popupWindow.isShowing());
        assertEquals(activity.getString(R.string.iab_event_respond), text(R.id.iab_event_banner_text));

        // The main process could not save the new response: the banner goes back.
        assertTrue(send("UPDATE_EVENT_UPDATE_EVENT_INAPPBROWSER_WATCH_STATUS_FAIL", null));
        assertEquals(activity.getString(R.string.iab_event_responded), text(R.id.iab_event_banner_text));
    }

    @Test
    public void eventSentFromTheMainProcessIsShown() {
        // The intent crosses processes as a parcel: the model comes back through its creator.
        Parcel parcel = Parcel.obtain();
        // Writes the whole intent to a parcel and reads it back, as a send across processes would.
        new Intent().putExtra("BrowserLiteIntent.EXTRA_EVENT_CONSIDERATION_MODEL", event()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The model's class loader lets the received intent's extras be unparcelled into the model
        // class.
        received.setExtrasClassLoader(EventConsiderationModel.class.getClassLoader());
        assertTrue(controller.onHandleIntent("GET_EVENT_CONSIDERATION_DATA", received));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spring Concert", text(R.id.iab_event_title));
        assertEquals(activity.getString(R.string.iab_event_responded), text(R.id.iab_event_banner_text));
    }

    @Test
    public void ticketPurchaseBannerTogglesTheResponseWithoutAMenu() {
        assertTrue(send("GET_EVENT_CONSIDERATION_DATA", event(new String[] {"Sat 8 PM", null, null, null, null, "Town Hall", "Saturday", "Spring Concert", "A02"}, false, true)));
        page.findViewById(R.id.iab_event_banner).performClick();
        // No popup is created for a ticket purchase event; the click switched the banner directly.
        assertNull(controller.popupWindow);
        assertEquals(activity.getString(R.string.iab_event_respond), text(R.id.iab_event_banner_text));
    }

    @Test
    public void ticketedEventShowsItsPriceRangeAndTickets() {
        // For a priced event, strings 1 to 4 hold 20, 20, 10 and 10, and the price reads from
        // lowest to highest as "10 – 20". The banner then offers tickets instead of a response.
        EventConsiderationModel model = event(new String[] {"Sat 8 PM", "20", "20", "10", "10", "Town Hall", null, "Spring Concert", "A02"}, true);
        assertTrue(send("GET_EVENT_CONSIDERATION_DATA", model));
        assertEquals("10 – 20", text(R.id.iab_event_price));
        assertEquals(activity.getString(R.string.iab_event_get_tickets), text(R.id.iab_event_banner_text));
    }

    @Test
    public void freeEventSaysFree() {
        // With all four amounts at zero, the free text is shown instead of a range.
        EventConsiderationModel model = event(new String[] {"Sat 8 PM", "0", "0", "0", "0", "Town Hall", null, "Spring Concert", "A02"}, true);
        assertTrue(send("GET_EVENT_CONSIDERATION_DATA", model));
        assertEquals(activity.getString(R.string.iab_event_free), text(R.id.iab_event_price));
    }

    @Test
    public void eventWithoutTitleOrMarkedHiddenIsNotShown() {
        EventConsiderationModel untitled = event(new String[] {"Sat 8 PM", null, null, null, null, "Town Hall", "Saturday", null, "A02"}, false);
        assertFalse(send("GET_EVENT_CONSIDERATION_DATA", untitled));
        EventConsiderationModel hidden = event();
        // Setting this flag after parsing is enough for the controller to refuse the model.
        hidden.A0A = true;
        assertFalse(send("GET_EVENT_CONSIDERATION_DATA", hidden));
        // The stub is still in place, so neither refused model inflated the panel.
        assertTrue(page.findViewById(R.id.iab_event_panel_stub) instanceof ViewStub);
    }
}
