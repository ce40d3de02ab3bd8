/*
 * Robolectric tests for StickersNotificationIntentFactory. A story action link whose field 4 holds
 * a stickers model with template ids gives an intent that carries destination, mechanism and
 * template-id extras and resolves to AvatarEditorActivity. A null link, or a link without that
 * model, gives null.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new-stickers notification opens the avatar screen at the stickers list with the new templates. */
@RunWith(RobolectricTestRunner.class)
public class StickersNotificationIntentFactoryTest {
    /**
     * Both tests share one application object, and each builds its own factory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newStickersNotificationOpensTheStickersListWithItsTemplates() {
        GQLTypeModelWTreeShape1S0000000 stickers = new GQLTypeModelWTreeShape1S0000000(0, null);
        // The template ids must come back from the intent as a string ArrayList in the same order,
        // t1 then t2, for the list equality below.
        stickers.setField(29, new ArrayList<>(Arrays.asList("t1", "t2")));
        GraphQLStoryActionLink link = new GraphQLStoryActionLink(0, null);
        link.setField(4, stickers);

        Intent intent = new StickersNotificationIntentFactory(ServiceLocator.get(app)).getIntent(app, link);

        assertEquals("stickers_list", intent.getStringExtra("destination"));
        assertEquals("NOTIFICATION_NEW_STICKERS", intent.getStringExtra("mechanism"));
        assertEquals(Arrays.asList("t1", "t2"), intent.getStringArrayListExtra("new_stickers_template_ids"));
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(AvatarEditorActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void noIntentWithoutALinkOrItsStickersModel() {
        StickersNotificationIntentFactory factory = new StickersNotificationIntentFactory(ServiceLocator.get(app));
        assertNull(factory.getIntent(app, null));
        // A link with no fields set has no stickers model, so no intent is built at all, not even
        // one with empty extras.
        assertNull(factory.getIntent(app, new GraphQLStoryActionLink(0, null)));
    }
}
