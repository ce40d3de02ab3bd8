/*
 * Renders the factory's component into a LithoView and checks that it mounts as exactly one
 * enabled ImageView child, and that the factory reports FlatPrimaryAccessoryProps as its props
 * class.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlatPrimaryAccessoryFactoryTest {
    @Test
    public void accessoryIsShownAsAnEnabledIconButton() {
        LithoView view = new LithoView(RuntimeEnvironment.getApplication());
        // The component is built with the context of the view it will be set on.
        ComponentContext c = view.A0G;
        FlatPrimaryAccessoryFactory factory = new FlatPrimaryAccessoryFactory();

        // Default props are enough for the icon button to be mounted.
        view.setComponent(factory.createComponent(c, new FlatPrimaryAccessoryProps()));

        assertEquals(FlatPrimaryAccessoryProps.class, factory.getPropsClass());
        assertEquals(1, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof ImageView);
        assertTrue(view.getChildAt(0).isEnabled());
    }
}
