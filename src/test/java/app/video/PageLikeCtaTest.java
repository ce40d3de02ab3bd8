/*
 * Drives the page-like call-to-action block under Robolectric. A view comes from
 * PageLikeCtaBlockFactory, and its presenter is bound to a UserLikesElement built from raw graph
 * models. A click on the like button should then relabel the button, flip the presenter's liked
 * flag and bundle value, and deliver the like to the executor found through ServiceLocator. Two
 * other cases are checked: a failure callback restores the unliked state, and an already-liked
 * page keeps the block hidden.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Liking the publisher's page from the article's page-like call to action. */
@RunWith(RobolectricTestRunner.class)
public class PageLikeCtaTest {
    /**
     * Builds the model the presenter binds: viewerLikes decides whether the block shows, and the
     * page name feeds the subtitle text checked below.
     */
    private static UserLikesElement pageLikeBlock(boolean viewerLikes) {
        GSTModelShape1S0000000 page = new GSTModelShape1S0000000(0, null);
        page.setField(32, "page-7");
        page.setField(69, "Daily News");
        page.setField(15, viewerLikes);
        GSTModelShape1S0000000 info = new GSTModelShape1S0000000(0, null);
        info.setField(122, page);
        info.setField(680, new GSTModelShape1S0000000(0, null));
        UserLikesBuilder builder = new UserLikesBuilder(318);
        builder.id = "page-7";
        builder.pageInfo = info;
        return new UserLikesElement(builder);
    }

    /**
     * The factory needs a parent view to inflate into, and the cast relies on it returning a
     * PageLikeCtaView.
     */
    private static PageLikeCtaView createBlock() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return (PageLikeCtaView) new PageLikeCtaBlockFactory().create(parent);
    }

    @Test
    public void likingThePageRelabelsTheButtonAndSendsTheLike() throws Exception {
        PageLikeCtaView view = createBlock();
        PageLikeCtaPresenter presenter = (PageLikeCtaPresenter) view.getPresenter();
        presenter.bindModel(pageLikeBlock(false));
        assertEquals(View.VISIBLE, view.ctaContainer.getVisibility());
        assertEquals("Like Daily News to see more of their articles", view.subtitleView.getText().toString());
        assertEquals("Like Page", view.likeButton.getText().toString());

        view.likeButton.performClick();
        // Drains the main looper so that work the click posted to the main thread runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Liked", view.likeButton.getText().toString());
        assertTrue(presenter.isLiked);
        assertTrue(presenter.pageLikeModel.getBundle().getBoolean("user_likes"));
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        GraphQlExecutor server = (GraphQlExecutor) ServiceLocator.get(33775, locator);
        // Reads back what the executor holds by running a query, with fields of the result tree
        // looked up by the hashCode of their names.
        TreeJNI stored = (TreeJNI) ((GraphQLResult) server.execute(GraphQLRequest.create(new GQSQStringShape0S0000000_0(1))).get()).data;
        assertEquals("page-7", ((TreeJNI) stored.getField("page_like".hashCode())).str("page_id".hashCode()));
    }

    @Test
    public void failedLikeIsRolledBack() {
        PageLikeCtaView view = createBlock();
        PageLikeCtaPresenter presenter = (PageLikeCtaPresenter) view.getPresenter();
        presenter.bindModel(pageLikeBlock(false));
        view.likeButton.performClick();
        // Calls the failure path directly, through a fresh listener around the same presenter, so
        // the return to Like Page and a false user_likes comes from the callback alone and needs
        // no looper idle.
        new LikeMutationCallback(new LikeClickListener(presenter)).onFailure(new RuntimeException("offline"));
        assertEquals("Like Page", view.likeButton.getText().toString());
        assertEquals(false, presenter.pageLikeModel.getBundle().getBoolean("user_likes"));
    }

    @Test
    public void alreadyLikedPageLeavesTheCallToActionHidden() {
        PageLikeCtaView view = createBlock();
        ((PageLikeCtaPresenter) view.getPresenter()).bindModel(pageLikeBlock(true));
        assertEquals(View.GONE, view.ctaContainer.getVisibility());
    }
}
