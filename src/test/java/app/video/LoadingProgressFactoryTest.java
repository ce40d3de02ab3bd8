/*
 * Renders the LoadingProgressFactory component with default props into a LithoView and checks the
 * mounted view. It must be a ProgressBar whose indeterminate tint is the accent color of the
 * LightColorScheme singleton.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.schemes.LightColorScheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingProgressFactoryTest {
    @Test
    public void spinnerIsShownInTheSchemesAccentColor() {
        LithoView view = new LithoView(RuntimeEnvironment.getApplication());
        ComponentContext c = view.A0G;

        view.setComponent(new LoadingProgressFactory().createComponent(c, new LoadingProgressProps()));

        assertTrue(view.getChildAt(0) instanceof ProgressBar);
        // The assertion assumes the light scheme is the one applied when the props name none.
        assertEquals(LightColorScheme.getInstance().getAccentColor(),
                ((ProgressBar) view.getChildAt(0)).getIndeterminateTintList().getDefaultColor());
    }
}
