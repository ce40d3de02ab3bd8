/*
 * Drives OfferAdsBarController inside a Robolectric activity. Before each test it points the
 * shared BrowserCallbackClient at a proxy around Service, gives the controller a page holding a
 * ViewStub with the offers_stub id and a host with session data and a URL, and calls onCreate;
 * after each test it clears the proxy. Calls the controller makes to the main process land in
 * Service in order, so tests read them by index, index 0 being the data-fetch log from onCreate.
 * Offer updates arrive through onHandleIntent.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browser's offers bar: shows the offer, saves it through the main process, takes its updates. */
@RunWith(RobolectricTestRunner.class)
public class OfferAdsBarControllerTest {
    /** The main process's callback service: keeps each call's code and first string. */
    private static final class Service extends Binder {
        final List<Integer> codes = new ArrayList<>();
        /**
         * Each call's remaining bytes are copied into a new parcel rewound to the start, so they
         * stay readable after transact returns and the proxy is done with its own parcel.
         */
        final List<Parcel> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reading the interface token moves dataPosition to the first argument, where the copy
            // starts.
            data.enforceInterface("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            Parcel copy = Parcel.obtain();
            copy.appendFrom(data, data.dataPosition(), data.dataAvail());
            copy.setDataPosition(0);
            codes.add(code);
            calls.add(copy);
            // The proxy reads an exception header from the reply; writing none lets the call
            // return normally.
            reply.writeNoException();
            return true;
        }
    }

    private final Service service = new Service();
    private OfferAdsBarController controller;

    @Before
    public void showBar() {
        // The controller's calls go through this shared singleton, so the proxy is set before
        // onCreate runs.
        BrowserCallbackClient.getInstance().callbackProxy = new BrowserLiteCallback$Stub$Proxy(service);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        stub.setId(R.id.offers_stub);
        page.addView(stub);
        activity.setContentView(page);
        Bundle args = new Bundle();
        args.putString("title", "20% off running shoes");
        args.putString("offer_id", "o1");
        args.putString("offer_view_id", "v1");
        args.putString("session_id", "s1");
        controller = new OfferAdsBarController(activity, args);
        // The controller gets the page directly as its view.
        controller.view = page;
        Bundle session = new Bundle();
        session.putString("iab_session", "abc");
        // The host supplies session data and a URL; its actions do nothing here.
        controller.host = new BrowserWrapper() {
            @Override
            public void performAction(int action, String message) {
            }

            @Override
            public Bundle getSessionData() {
                return session;
            }

            @Override
            public String getUrl() {
                return "https://shop.example/shoes";
            }
        };
        // Builds the bar and makes the first recorded call, the data-fetch log.
        controller.onCreate(null);
    }

    @After
    public void disconnect() {
        // Clears the shared singleton so later tests do not send into this Service.
        BrowserCallbackClient.getInstance().callbackProxy = null;
    }

    private String text(int id) {
        return ((TextView) controller.rootLayout.findViewById(id)).getText().toString();
    }

    private String codeText() {
        // The code row is infoLayout's first child; its first child shows the code or its locked
        // message.
        return ((TextView) ((ViewGroup) controller.infoLayout.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private boolean update(Bundle offers) {
        boolean taken = controller.onHandleIntent("ACTION_UPDATE_OFFERS_BAR", new Intent().putExtra("OFFERS_BUNDLE", offers));
        // Idling the main looper runs any view work the update posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    @Test
    public void barShowsTheOfferAndLogsItsFetchWithTheSession() {
        assertEquals("20% off running shoes", text(R.id.offer_bar_title));
        assertEquals("Save", text(R.id.offer_bar_claim_state));
        assertEquals(Integer.valueOf(38), service.codes.get(0));
        // The first recorded call has code 38, and its first string is the event name.
        assertEquals("OFFER_ADS_BROWSER_BAR_DATA_FETCH", service.calls.get(0).readString());
    }

    @Test
    public void savingSendsTheOfferIdsAndShowsSaved() {
        // Tapping the lock icon wrapper saves the offer.
        controller.rootLayout.findViewById(R.id.offer_bar_lock_icon_wrapper).performClick();
        assertTrue(controller.claimed);
        assertEquals("Saved", text(R.id.offer_bar_claim_state));
        assertEquals(Integer.valueOf(28), service.codes.get(1));
        Parcel call = service.calls.get(1);
        // AIDL writes 1 before a non-null Parcelable argument, then the Bundle itself.
        assertEquals(1, call.readInt());
        Bundle sent = Bundle.CREATOR.createFromParcel(call);
        assertEquals("o1", sent.getString("offer_id"));
        // The offer id goes out but the title from the arguments does not.
        assertFalse(sent.containsKey("title"));
    }

    @Test
    public void uniqueCodeUpdateRevealsTheCode() {
        Bundle offers = new Bundle();
        offers.putString("CLAIM_STATUS", "unique_code_success");
        offers.putString("UNIQUE_CODE", "RUN20");
        assertTrue(update(offers));
        assertTrue(controller.claimed);
        assertEquals("RUN20", codeText());
        assertEquals("Saved", text(R.id.offer_bar_claim_state));
        // A unique code success claims the offer, shows the code and hides splitView.
        assertEquals(View.GONE, controller.splitView.getVisibility());
    }

    @Test
    public void hiddenCodeShowsItsLockedStateAndOtherActionsAreLeft() {
        Bundle offers = new Bundle();
        offers.putString("CLAIM_STATUS", "offer_update");
        offers.putBoolean("HIDE_UNIQUE_CODE", true);
        offers.putBoolean("SHOW_LOCK_COMPONENT", true);
        assertTrue(update(offers));
        // A hidden code under the lock shows this message, and the offer stays unsaved.
        assertEquals("Save the offer to unlock its code", codeText());
        assertEquals("Save", text(R.id.offer_bar_claim_state));
        // Actions the controller does not take return false.
        assertFalse(controller.onHandleIntent("ACTION_UPDATE_EVENTS_BAR", new Intent()));
    }

    @Test
    public void tappingTheCodeCopiesItThenTheRowComesBack() {
        Bundle offers = new Bundle();
        offers.putString("CLAIM_STATUS", "unique_code_success");
        offers.putString("UNIQUE_CODE", "RUN20");
        update(offers);
        ViewGroup row = (ViewGroup) controller.infoLayout.getChildAt(0);
        // Tapping the code row copies the code to the clipboard and logs the copy.
        row.performClick();
        ClipboardManager clipboard = (ClipboardManager) controller.context2.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RUN20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", codeText());
        // While Copied shows, the row's second child is visible.
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        assertEquals("offer_ads_copy_code", service.calls.get(service.calls.size() - 1).readString());
        // After one second the row is back: the code text returns and the second child is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("RUN20", codeText());
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());
    }

    @Test
    public void togglingOpensTheCodeAreaThenClosesIt() {
        Bundle offers = new Bundle();
        offers.putString("CLAIM_STATUS", "unique_code_success");
        offers.putString("UNIQUE_CODE", "RUN20");
        update(offers);
        // Open height is collapsed plus animation height, rounded: for example 48.0 plus 120.0
        // gives 168.
        int open = Math.round(controller.context2.getResources().getDimension(R.dimen.offers_collapsed_height)
                + controller.context2.getResources().getDimension(R.dimen.offer_bar_animation_height));
        View toggle = controller.rootLayout.findViewById(R.id.offer_ads_expand_view);
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // One tap and a second of animation open the code area to that height.
        assertEquals(open, controller.infoLayout.getLayoutParams().height);
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // A second tap closes it back to zero height.
        assertEquals(0, controller.infoLayout.getLayoutParams().height);
    }
}
