/*
 * Renders the component from ListSwitchAccessoryFactory with default props into a LithoView. It
 * then checks that the mounted root holds two children, the track and the thumb, and is disabled.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListSwitchAccessoryFactoryTest {
    @Test
    public void accessoryIsShownAsADisabledSwitchTrackAndThumb() {
        LithoView view = new LithoView(RuntimeEnvironment.getApplication());
        ComponentContext c = view.A0G;
        ListSwitchAccessoryFactory factory = new ListSwitchAccessoryFactory();

        view.setComponent(factory.createComponent(c, new ListSwitchAccessoryProps()));

        // setComponent mounts at once under Robolectric, so the first child is already the
        // component's root view.
        ViewGroup root = (ViewGroup) view.getChildAt(0);
        assertEquals("track and thumb", 2, root.getChildCount());
        assertFalse(root.isEnabled());
    }
}
