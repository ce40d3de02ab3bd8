/*
 * Robolectric tests that give a StickerTabbedPagerAdapter a LoadResult holding a nested model
 * tree, mount the component it creates and collect the text and image views from the mounted tree.
 * Picking a choice turns its model node into a Sticker for the keyboard's listener and records it
 * in the AvatarEventLogger got from ServiceLocator. An empty choice list gives a label instead.
 * The default page mounts no text or image views, and an answer missing the nested nodes turns the
 * logger off.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The avatar stickers tab of the sticker keyboard: the edit row over the viewer's stickers. */
@RunWith(RobolectricTestRunner.class)
public class StickerTabbedPagerAdapterTest {
    private static GSTModelShape1S0000000 node() {
        return new GSTModelShape1S0000000(0, null);
    }

    /**
     * Wraps one choice under field 1461. The choice holds an id, a pack node, the label "Avatar "
     * plus the id, and an image node only when imageUri is non-null, so choice("s2", null) has no
     * image.
     */
    private static GSTModelShape1S0000000 choice(String id, String imageUri) {
        GSTModelShape1S0000000 sticker = node();
        sticker.setField(242, id);
        sticker.setField(124, node().setField(242, "pack-1"));
        sticker.setField(267, "Avatar " + id);
        if (imageUri != null) {
            sticker.setField(1186, node().setField(559, imageUri));
        }
        return (GSTModelShape1S0000000) node().setField(1461, sticker);
    }

    /**
     * Depth-first with each parent before its children, so the list follows tree order: the edit
     * row's views come before the choice images.
     */
    private static void find(View view, List<View> out) {
        if (view instanceof TextView || view instanceof ImageView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void pickingAnAvatarStickerHandsItToTheKeyboardsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        List<Sticker> picked = new ArrayList<>();
        StickerKeyboardComponent keyboard = new StickerKeyboardComponent(c, null, (sticker, source) -> picked.add(sticker));
        StickerTabbedPagerAdapter adapter = new StickerTabbedPagerAdapter(keyboard, new StickerTabConfig(null), new StickerItemLayout(4, 0, 0, 0, 0, 80, 80));
        GSTModelShape1S0000000 choices = node();
        // Two choices, and only the first has an image URI.
        choices.setField(1, Arrays.asList(choice("s1", "file:///stickers/s1.png"), choice("s2", null)));
        GSTModelShape1S0000000 root = node();
        // The choices sit under the root at the path 26, 1654, 377, 1; the adapter reads them at
        // that depth.
        root.setField(26, node().setField(1654, node().setField(377, choices)));

        List<View> views = new ArrayList<>();
        find(adapter.createComponent(c, new LoadResult(root, null, 2)).mount(c), views);
        // The edit row (title, button), then one image per choice.
        assertEquals("Edit avatar", ((TextView) views.get(1)).getText().toString());
        // Four views: two from the edit row at indexes 0 and 1, then one per choice at indexes 2
        // and 3, so the choice without an image still gets an image view.
        assertEquals(4, views.size());

        // Index 3 is the choice with no image URI, and clicking it picks nothing; clicking the
        // first choice gives the sticker.
        views.get(3).performClick();
        assertTrue(picked.isEmpty());
        views.get(2).performClick();
        Sticker sticker = picked.get(0);
        assertEquals("s1", sticker.id);
        assertEquals("pack-1", sticker.packId);
        // The sticker's id, pack id from the nested pack node and uri from the image node all come
        // from the choice, and its type is AVATAR.
        assertEquals("file:///stickers/s1.png", sticker.uri.toString());
        assertEquals(GraphQLStickerType.AVATAR, sticker.type);
        // The logger taken from ServiceLocator here shows that the selection happened and which
        // sticker ids were displayed.
        AvatarEventLogger logger = (AvatarEventLogger) ServiceLocator.get(33120, ServiceLocator.get(activity));
        assertTrue(logger.stickerSelected);
        assertTrue(logger.displayedStickerIds.contains("s1"));
    }

    @Test
    public void anEmptyAnswerShowsTheEditRowOverANoStickersLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        StickerKeyboardComponent keyboard = new StickerKeyboardComponent(c, null, (sticker, source) -> { });
        StickerTabbedPagerAdapter adapter = new StickerTabbedPagerAdapter(keyboard, new StickerTabConfig(null), new StickerItemLayout(4, 0, 0, 0, 0, 80, 80));
        GSTModelShape1S0000000 root = node();
        root.setField(26, node().setField(1654, node().setField(377, node().setField(1, Arrays.asList()))));

        List<View> views = new ArrayList<>();
        find(adapter.createComponent(c, new LoadResult(root, null, 2)).mount(c), views);
        // Three views: the two from the edit row, and the no-stickers label at index 2.
        assertEquals(3, views.size());
        assertEquals("No avatar stickers yet", ((TextView) views.get(2)).getText().toString());
    }

    @Test
    public void aLoadingTabOfAViewerWithoutAvatarShowsNothingAndAnIncompleteAnswerTurnsTheLoggingOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        StickerKeyboardComponent keyboard = new StickerKeyboardComponent(c, null, (sticker, source) -> { });
        StickerTabbedPagerAdapter adapter = new StickerTabbedPagerAdapter(keyboard, new StickerTabConfig(null), new StickerItemLayout(4, 0, 0, 0, 0, 80, 80));
        List<View> views = new ArrayList<>();
        // mount may return null for the default page, hence the guard before walking it.
        View page = adapter.createDefaultComponent(c).mount(c);
        if (page != null) {
            find(page, views);
        }
        assertTrue(views.isEmpty());

        AvatarEventLogger logger = (AvatarEventLogger) ServiceLocator.get(33120, ServiceLocator.get(activity));
        // A bare root lacks the nested path, so the answer counts as incomplete and logging is
        // switched off; the returned component is not used.
        adapter.createComponent(c, new LoadResult(node(), null, 2));
        assertEquals(false, logger.enabled);
    }
}
