/*
 * Builds inline call-to-action blocks through their factories, binds a model to each through its
 * presenter, and searches the resulting LithoView for texts. The follow test also clicks the
 * Follow button, idles the main looper so the click's posted work runs, and checks both the
 * relabelled button and the follow stored for page-7 in the executor. The variant test only checks
 * that the title, subtitle and the page's action label are drawn.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inline call-to-action blocks drawn in a LithoView: following the page, and the app variant. */
@RunWith(RobolectricTestRunner.class)
public class InlineCtaBlockTest {
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Depth-first search returning the first TextView whose text equals text exactly, or null when
     * none does.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Climbs the parents until one has a click listener, since the label's own view may not
        // take clicks; if no ancestor has one, the climb reaches a null or non-View parent and
        // throws.
        return view.hasOnClickListeners() ? view : clickable((View) view.getParent());
    }

    @Test
    public void followingThePageRelabelsTheButtonAndSendsTheFollow() throws Exception {
        FollowCtaBuilder builder = new FollowCtaBuilder(321);
        builder.pageName = "Daily News";
        builder.pageId = "page-7";
        builder.title = "Daily News";
        builder.subtitle = "Follow for more stories";
        ((ElementBuilder) builder).source = new ElementSource() {
            public BlockMargins getBounds() {
                return new BlockMargins(ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY);
            }

            public Integer getAlignment() {
                return null;
            }

            public Integer getWidthType() {
                return null;
            }
        };
        BlockView view = new InlineCtaBlockFactory().create(parent);
        view.getPresenter().bindModel(new FollowCtaElement(builder));
        // The block view from this factory also holds the LithoView it draws into.
        LithoView lithoView = ((LithoViewHolder) view).getLithoView();
        assertNotNull(find(lithoView, "Follow for more stories"));

        // Clicks the nearest ancestor of the "Follow" label that has a click listener.
        clickable(find(lithoView, "Follow")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The label reads "Following" once the click's posted work has run.
        assertNotNull(find(lithoView, "Following"));
        // The executor is fetched from the service locator by id 33775, and the stored follow is
        // read back by the hashCode of each field name.
        GraphQlExecutor server = (GraphQlExecutor) ServiceLocator.get(33775, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        TreeJNI stored = (TreeJNI) ((GraphQLResult) server.execute(GraphQLRequest.create(new GQSQStringShape0S0000000_0(1))).get()).data;
        assertEquals("page-7", ((TreeJNI) stored.getField("page_follow".hashCode())).str("page_id".hashCode()));
    }

    @Test
    public void variantShowsTheActionTextsAndTheButton() {
        GSTModelShape1S0000000 page = new GSTModelShape1S0000000(0, null);
        // Field 416 of the page model holds the button label, which is why "Open app" is found on
        // screen.
        page.setField(416, "Open app");
        ActionBuilder builder = new ActionBuilder(323);
        builder.pageInfo = page;
        builder.title = "Read it in the app";
        builder.subtitle = "Free";
        BlockView view = new InlineCtaVariantFactory().create(parent);
        view.getPresenter().bindModel(new ActionElement(builder));
        LithoView lithoView = ((LithoViewHolder) view).getLithoView();
        assertNotNull(find(lithoView, "Read it in the app"));
        assertNotNull(find(lithoView, "Free"));
        assertNotNull(find(lithoView, "Open app"));
    }
}
