/*
 * Binds a page-info model to the view made by BrandedLikeCtaFactory and reads back the title, the
 * liker subtitle and the row of liker pictures. liker() nests a profile with a name and a picture
 * URI inside a liker node. bind() puts the likers, the liker count and the total likes into a page
 * node, wraps it in the layout element and hands it to the presenter.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The branded page-like call to action: who already likes the page, as its subtitle tells it. */
@RunWith(RobolectricTestRunner.class)
public class BrandedLikeCtaTest {
    private static GSTModelShape1S0000000 liker(String name) {
        GSTModelShape1S0000000 profile = new GSTModelShape1S0000000(0, null);
        profile.setField(70, name);
        GSTModelShape1S0000000 picture = new GSTModelShape1S0000000(0, null);
        picture.setField(104, "content://pictures/" + name);
        profile.setField(25, picture);
        GSTModelShape1S0000000 liker = new GSTModelShape1S0000000(0, null);
        liker.setField(14, profile);
        return liker;
    }

    /**
     * likerCount is set apart from the names given, so the two can disagree, and the tests use
     * that to see which one the subtitle follows.
     */
    private static BrandedLikeCtaBlockView bind(int likerCount, int totalLikes, String... likerNames) {
        GSTModelShape1S0000000 likers = new GSTModelShape1S0000000(0, null);
        List<Object> list = new ArrayList<>();
        for (String name : likerNames) {
            list.add(liker(name));
        }
        // The liker nodes go in as a list, with the count beside it and the total likes in their
        // own node.
        likers.setField(7, list);
        likers.setField(6, likerCount);
        GSTModelShape1S0000000 likes = new GSTModelShape1S0000000(0, null);
        likes.setField(12, totalLikes);
        GSTModelShape1S0000000 page = new GSTModelShape1S0000000(0, null);
        page.setField(69, "Daily News");
        page.setField(8, likers);
        page.setField(16, likes);
        // The reader already likes the page.
        page.setField(15, true);
        GSTModelShape1S0000000 info = new GSTModelShape1S0000000(0, null);
        info.setField(122, page);
        LayoutBuilder builder = new LayoutBuilder(305);
        builder.pageName = "Daily News";
        builder.pageInfo = info;
        // The factory inflates into the FrameLayout passed in; the view is never attached to a
        // window for these checks.
        BrandedLikeCtaBlockView view = (BrandedLikeCtaBlockView) new BrandedLikeCtaFactory().create(new FrameLayout(RuntimeEnvironment.getApplication()));
        view.getPresenter().bindModel(new LayoutElement(builder));
        return view;
    }

    @Test
    public void namesTwoLikersAndCountsTheOthers() {
        BrandedLikeCtaBlockView view = bind(5, 40, "Ann", "Bob", "Cy");
        assertEquals("Daily News", view.titleView.getText().toString());
        // With a count of 5 and three names, the subtitle names two and counts one other, which
        // matches the three listed names rather than the count.
        assertEquals("Ann, Bob and 1 other like this", view.subtitleView.getText().toString());
        // There is one picture per liker node in the list (three here), not one per counted liker.
        assertEquals(3, view.pagesView.getChildCount());
        assertEquals(View.VISIBLE, view.pagesView.getVisibility());
        // With a count of 1 and two names, only the first name appears.
        assertEquals("Ann likes this", bind(1, 40, "Ann", "Bob").subtitleView.getText().toString());
    }

    @Test
    public void withoutLikersTheTotalIsShown() {
        // With a count of 0 and no names, the subtitle falls back to the total of 40, and the
        // picture row is hidden.
        BrandedLikeCtaBlockView view = bind(0, 40);
        assertEquals("40 people like this", view.subtitleView.getText().toString());
        assertEquals(View.GONE, view.pagesView.getVisibility());
    }
}
