/*
 * Checks the avatar edit row. It is mounted inside an activity whose intent carries a surface
 * extra, and it shows a label and an Edit avatar button. A click starts exactly one activity for
 * the avatar link, and that activity's extras name the edit button as the mechanism and copy the
 * surface from the host activity's intent.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.litho.ComponentContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sticker keyboard's edit row opens the avatar editor from the screen it is shown on. */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarComponentTest {
    @Test
    public void theEditButtonOpensTheAvatarEditorWithTheScreensSurface() {
        // The row takes the surface from its activity's intent. Nothing here supplies a referrer
        // surface, and the started intent carries unknown for it.
        Intent host = new Intent().putExtra("surface", "thread_view");
        Activity activity = Robolectric.buildActivity(Activity.class, host).setup().get();
        ViewGroup row = (ViewGroup) new EditAvatarComponent(activity).mount(new ComponentContext(activity));
        assertEquals("Your avatar stickers", ((TextView) row.getChildAt(0)).getText().toString());
        View button = row.getChildAt(1);
        assertEquals("Edit avatar", ((TextView) button).getText().toString());

        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("fbinternal://avatar", started.getDataString());
        assertEquals("edit_button", started.getStringExtra("mechanism"));
        assertEquals("thread_view", started.getStringExtra("surface"));
        assertEquals("unknown", started.getStringExtra("referrer_surface"));
        // A second lookup finds nothing, so the click started only one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
