/*
 * Tests the page PQI send flow. A PagePqiSendState carries the user, page, pqi type and banner
 * dialog, and PagePqiSendMessageRunnable sends the message when run. PagePqiCancelClickListener
 * marks the state cancelled and dismisses the banner, so a later run sends nothing. What reached
 * the server is read back through the executor the states share. SendPagePqiMessageAction is
 * checked separately: it takes its values from component props, shows the banner and sends later.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PagePqiSendTest {
    /** The pqi type of the last PQI message the server took, or null. */
    private static Object lastSentType(PagePqiSendState state) throws Exception {
        GraphQLResult result = (GraphQLResult) state.graphQlExecutor.execute(GraphQLRequest.create(new PagePqiSendMutation())).get();
        TreeJNI input = (TreeJNI) ((TreeJNI) result.data).getField("page_pqi_send_message".hashCode());
        return input == null ? null : input.getField("pqi_type".hashCode());
    }

    private static PagePqiSendState state(Activity activity, String pqiType) {
        PagePqiSendState state = new PagePqiSendState(ServiceLocator.get(activity));
        state.userId = "4";
        state.pageId = "77";
        state.pqiType = pqiType;
        // The tests run the send runnable themselves instead of waiting out the banner's timer.
        state.dialog = state.bannerFactory.create(new TextView(activity), 5000);
        state.dialog.show();
        return state;
    }

    @Test
    public void theMessageGoesOutOnceTheBannerTimeIsUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagePqiSendState state = state(activity, "QUOTE");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        new PagePqiSendMessageRunnable(state).run();
        assertEquals("QUOTE", lastSentType(state));
    }

    @Test
    public void cancellingOnTheBannerStopsTheSend() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagePqiSendState sent = state(activity, "APPOINTMENT");
        // A first send of APPOINTMENT gives the executor a known last message, so the test can
        // show that the cancelled CALL send never replaces it.
        new PagePqiSendMessageRunnable(sent).run();
        PagePqiSendState cancelled = state(activity, "CALL");

        // A null view is enough, because the listener works on the state it was built with.
        new PagePqiCancelClickListener(cancelled).onClick(null);
        assertTrue(cancelled.cancelled);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        new PagePqiSendMessageRunnable(cancelled).run();
        assertEquals("APPOINTMENT", lastSentType(cancelled));
    }

    @Test
    public void theActionShowsTheBannerAndSendsOnceItsTimeIsUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentProps params = new ComponentProps() {
            @Override
            public String getString(int id) {
                // Any id not answered here yields null, and getLong returns its fallback, so only
                // the values shown reach the action.
                return id == 35 ? "4" : id == 38 ? "OFFER" : null;
            }

            @Override
            public long getLong(int id, long fallback) {
                return id == 36 ? 77L : fallback;
            }
        };
        ActionContext context = new ActionContext(activity);
        new SendPagePqiMessageAction(ServiceLocator.get(activity), params, context).performAction(context);

        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        assertEquals(activity.getString(R.string.pqi_banner_sending), ((TextView) banner.findViewById(R.id.pqi_banner_text)).getText().toString());
        PagePqiSendState server = new PagePqiSendState(ServiceLocator.get(activity));
        // The action sends some time after showing the banner, so the test polls up to 50 times at
        // 200 ms, about ten seconds, until OFFER appears. The fresh state is used only to reach
        // the shared executor.
        for (int i = 0; i < 50 && !"OFFER".equals(lastSentType(server)); i++) {
            Thread.sleep(200);
        }
        assertEquals("OFFER", lastSentType(server));
    }

    @Test
    public void anActionWithoutAPageIdShowsNoBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionContext context = new ActionContext(activity);
        // Empty props give no page id, and the action then shows no dialog at all.
        new SendPagePqiMessageAction(ServiceLocator.get(activity), new ComponentProps() { }, context).performAction(context);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
