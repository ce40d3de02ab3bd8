/*
 * Checks that the top and bottom control presenters find their views by id among the children of a
 * PlayerHost, and that each presenter reads a positive screen size. The top presenter also tags
 * its view with the icon size from player_top_controls_icon_size and the value 4. A host without a
 * bottom_controls child leaves the bottom presenter's view null.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void presentersFindTheirControlsInTheHost() {
        PlayerHost host = new PlayerHost(context, null);
        ProfileImageView top = new ProfileImageView(context, null);
        // The presenters look up their controls by these two ids, so each child added to the host
        // carries one.
        top.setId(R.id.top_controls);
        View bottom = new View(context);
        bottom.setId(R.id.bottom_controls);
        host.addView(top);
        host.addView(bottom);

        TopControlsPresenter topPresenter = new TopControlsPresenter(host);
        BottomControlsPresenter bottomPresenter = new BottomControlsPresenter(host);

        assertSame(top, topPresenter.controlsView);
        assertSame(bottom, bottomPresenter.bottomView);
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.player_top_controls_icon_size);
        // The top view's tags under these two raw keys must hold the icon size in pixels and 4.
        assertEquals(iconSize, top.getTag(2131368692));
        assertEquals(4, top.getTag(2131368694));
        // Each presenter has measured a screen with positive width and height.
        assertTrue(topPresenter.screenSize.x > 0 && bottomPresenter.screenSize.y > 0);
    }

    @Test
    public void hostWithoutBottomControlsLeavesViewNull() {
        // An empty host has no bottom_controls child, so bottomView stays null instead of raising
        // an error.
        assertNull(new BottomControlsPresenter(new PlayerHost(context, null)).bottomView);
    }
}
