package app.video;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The picker's persistent fragment outlives its activity being recreated. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerPersistentFragmentTest {
    @Test
    public void keepsTheSameInstanceAcrossRecreation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ImagePickerPersistentFragment fragment = new ImagePickerPersistentFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "persistent").commitNow();
        controller.recreate();
        assertSame(fragment, controller.get().getSupportFragmentManager().findFragmentByTag("persistent"));
    }
}
