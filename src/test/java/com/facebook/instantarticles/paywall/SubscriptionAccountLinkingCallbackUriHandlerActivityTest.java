/*
 * Checks the activity that receives the account-linking callback URI. It turns the result extra
 * into a status posted on the block event bus and then closes. On back it either reopens the
 * callback route or closes the browser, depending on the stored linking status. The handler keeps
 * only LinkingResultEvent statuses, so other bus traffic does not change the counts. The after
 * hook unregisters the handler and clears the linking status held by PaywallState2.
 */
package com.facebook.instantarticles.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.video.BlockEventBus;
import app.video.ComponentType;
import app.video.ExportedRouteScheme;
import app.video.LinkingResultEvent;
import app.video.LithoBlockProviderSingleton;
import app.video.PaywallState2;
import app.video.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionAccountLinkingCallbackUriHandlerActivityTest {
    private final List<String> results = new ArrayList<>();
    /**
     * Events of other types are ignored. A null status is still added, as null, which the
     * unknown-result test depends on.
     */
    private final BlockEventBus.Handler handler = event -> {
        if (event instanceof LinkingResultEvent) {
            results.add(((LinkingResultEvent) event).status);
        }
    };
    private LithoBlockProviderSingleton bus;

    @Before
    public void listen() {
        bus = LithoBlockProviderSingleton.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        bus.register(handler);
    }

    @After
    public void stopListening() {
        bus.unregister(handler);
        PaywallState2.getInstance(null).linkingStatus = null;
    }

    private ActivityController<SubscriptionAccountLinkingCallbackUriHandlerActivity> open(String result) {
        // An ACTION_VIEW intent carries the callback URI as its data, as an incoming link would.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ExportedRouteScheme.LINKING_CALLBACK_URI));
        intent.putExtra("result", result);
        return Robolectric.buildActivity(SubscriptionAccountLinkingCallbackUriHandlerActivity.class, intent).setup();
    }

    @Test
    public void theLinkingResultIsPassedOnAndTheScreenCloses() {
        ActivityController<SubscriptionAccountLinkingCallbackUriHandlerActivity> controller = open("unlocked");
        assertEquals(1, results.size());
        // The lower-case extra comes out as an upper-case status.
        assertEquals("UNLOCKED", results.get(0));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anUnknownResultIsPassedOnAsNull() {
        open("paid");
        assertEquals(1, results.size());
        // A result that is not a known status is still posted, with a null status.
        assertNull(results.get(0));
    }

    @Test
    public void backWithTheAlternateStatusOpensTheLinkingCallbackRouteAgain() {
        SubscriptionAccountLinkingCallbackUriHandlerActivity activity = open("failed").get();
        // The status is set on the activity's state after setup so that onBackPressed takes the
        // alternate branch.
        activity.accountLinkingState.linkingStatus = ComponentType.ALTERNATE;
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExportedRouteScheme.LINKING_CALLBACK_URI, next.getDataString());
        // Resolving the started intent through the package manager shows the route leads back to
        // this same activity class.
        assertEquals(SubscriptionAccountLinkingCallbackUriHandlerActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void backWithTheDefaultStatusClosesTheBrowser() {
        SubscriptionAccountLinkingCallbackUriHandlerActivity activity = open("cancelled").get();
        activity.accountLinkingState.linkingStatus = ComponentType.DEFAULT;
        activity.onBackPressed();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The close request is the last broadcast sent and is limited to this app's package. No
        // activity is started.
        assertEquals("ACTION_CLOSE_BROWSER", sent.get(sent.size() - 1).getAction());
        assertEquals(activity.getPackageName(), sent.get(sent.size() - 1).getPackage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
