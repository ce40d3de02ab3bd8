/*
 * Tests the registration wall block. Signing up sends the viewer, user and context ids through the
 * GraphQL executor and hides the wall. Binding a model fills the wall's texts and logs one
 * impression. createWall inflates the wall layout into a frame that becomes the activity's
 * content, then wraps it in a RegiWallView. The second test builds the view through
 * RegiWallBlockFactory and binds an ImmutableBlockModel built from a MetadataBlock.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The article's registration wall: signing up lifts it, closing leaves the article. */
@RunWith(RobolectricTestRunner.class)
public class RegiWallTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RegiWallView createWall() {
        FrameLayout parent = new FrameLayout(activity);
        // The layout is inflated without attaching and then added, so the view's layout params
        // come from the frame parent.
        View view = LayoutInflater.from(activity).inflate(0x7f1a0192, parent, false);
        parent.addView(view);
        activity.setContentView(parent);
        return new RegiWallView(view);
    }

    @Test
    public void signingUpSendsTheIdsAndLiftsTheWall() throws Exception {
        RegiWallView wall = createWall();
        wall.viewerId = "viewer-1";
        wall.firstUserId = "user-2";
        wall.contextId = "article-3";
        // The ids are set on the wall before the click because sign-up reads them from these
        // fields.
        wall.signUpButton.performClick();
        // Sign-up finishes later, so the loop waits up to 100 rounds of 20 ms, draining the main
        // looper each time, until the wall is no longer visible.
        for (int i = 0; i < 100 && wall.getView().getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, wall.getView().getVisibility());
        GraphQlExecutor server = GraphQlExecutor.getInstance(ServiceLocator.get(activity));
        // Running this query shape through the shared executor returns a data tree whose
        // registration input sits under the field keyed by the hash of
        // create_registration_regiwall.
        TreeJNI stored = (TreeJNI) ((GraphQLResult) server.execute(GraphQLRequest.create(new GQSQStringShape0S0000000_0(1))).get()).data;
        TreeJNI input = (TreeJNI) stored.getField("create_registration_regiwall".hashCode());
        // Input fields are looked up by the hash codes of their key strings, and each must equal
        // the id set on the wall before the click.
        assertEquals("viewer-1", input.str("3".hashCode()));
        assertEquals("user-2", input.str("62".hashCode()));
        assertEquals("article-3", input.str("153".hashCode()));
    }

    @Test
    public void theBoundWallShowsItsModelAndLogsOneImpression() {
        BlockView block = new RegiWallBlockFactory().create(new FrameLayout(activity));
        MetadataBlock builder = new MetadataBlock(322);
        builder.headline = "Keep reading";
        builder.url = "Register for free";
        builder.deck = "Sign up";
        builder.footnote = "It takes a minute.";
        // The tag keeps its surrounding spaces: the name view shows it trimmed, while firstUserId
        // keeps it as given.
        builder.tags = ImmutableList.of(" Ann Reader ");
        builder.label = "article-3";
        builder.imageModel = new GSTModelShape1S0000000(0, null);
        // The image model carries the legal text under field 523, and the wall shows it in its
        // legal view.
        builder.imageModel.setField(523, "By signing up you accept the terms.");
        ImmutableBlockModel model = new ImmutableBlockModel(builder);
        block.getPresenter().bindModel(model);
        // The same model is bound twice so the count below can prove that the impression is logged
        // only once.
        block.getPresenter().bindModel(model);

        RegiWallView wall = (RegiWallView) block;
        // The builder fields map to views as follows: headline to title, url to subtitle, deck to
        // the button and footnote to body.
        assertEquals("Keep reading", wall.titleView.getText().toString());
        assertEquals("Register for free", wall.subtitleView.getText().toString());
        assertEquals("Sign up", wall.signUpButton.getText().toString());
        assertEquals("It takes a minute.", wall.bodyView.getText().toString());
        assertEquals("Ann Reader", wall.userNameView.getText().toString());
        assertEquals("By signing up you accept the terms.", wall.legalView.getText().toString());
        assertEquals(" Ann Reader ", wall.firstUserId);
        assertEquals("article-3", wall.contextId);
        AnalyticsLogger6 logger = (AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity));
        int impressions = 0;
        for (AnalyticsEvent event : logger.getLogged()) {
            impressions += "ia_regi_wall_impression".equals(event.name) ? 1 : 0;
        }
        assertEquals(1, impressions);
    }
}
