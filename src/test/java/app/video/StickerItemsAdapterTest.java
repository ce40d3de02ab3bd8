/*
 * Robolectric tests of two things: how sticker grid cells are built and bound, and which image
 * requests are made for a sticker. The first test creates one holder from a StickerItemLayout and
 * rebinds it to each position, checking cell size, padding, content description, the lock button
 * and the listener calls. The other tests call StickerUriFactory directly: they check the single
 * request for a locked sticker, the order of requests for an open one, and the options on the
 * first request that buildRequestList returns. Services come from ServiceLocator for the
 * Robolectric application.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerItemsAdapterTest {
    /**
     * Both uri and lockedUri are derived from the label, so "cat" gives the paths /cat.png and
     * /cat-locked.png, which the assertions compare by path.
     */
    private static Sticker sticker(String label, GraphQLStickerState state) {
        Sticker sticker = new Sticker();
        sticker.label = label;
        sticker.state = state;
        sticker.uri = Uri.parse("file:///" + label + ".png");
        sticker.lockedUri = Uri.parse("file:///" + label + "-locked.png");
        return sticker;
    }

    @Test
    public void bindsEachStickerWithItsDescriptionAndLock() {
        Context context = RuntimeEnvironment.getApplication();
        // Of the seven layout arguments, the test checks only three: 100 and 120 become the cell
        // width and height, and 1 becomes the left padding.
        StickerItemsAdapter adapter = new StickerItemsAdapter(ServiceLocator.get(context), new StickerItemLayout(0, 1, 2, 3, 4, 100, 120));
        Sticker locked = sticker("cat", GraphQLStickerState.LOCKED);
        // A null state counts as unlocked, so binding "dog" leaves the action button gone.
        Sticker open = sticker("dog", null);
        adapter.stickers = ImmutableList.of(locked, open);
        List<Sticker> bound = new ArrayList<>();
        // The listener records each bound sticker, so the test can check that the bind order
        // matches the positions.
        adapter.listener = (sticker, position) -> bound.add(sticker);

        // One holder is reused for every bind, so each bind must overwrite the previous
        // description and button visibility.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        StickerItemView view = (StickerItemView) holder.itemView;
        assertEquals(100, view.getLayoutParams().width);
        assertEquals(120, view.getLayoutParams().height);
        assertEquals(1, view.getPaddingLeft());

        adapter.onBindViewHolder(holder, 0);
        // The description is the label plus the 1-based position over the item count: position 0
        // of 2 gives "cat, 1 of 2".
        assertEquals("cat, 1 of 2", view.getContentDescription());
        assertEquals(View.VISIBLE, view.actionButton.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("dog, 2 of 2", view.getContentDescription());
        assertEquals(View.GONE, view.actionButton.getVisibility());
        assertEquals(Arrays.asList(locked, open), bound);

        // Outside the list nothing is bound.
        adapter.onBindViewHolder(holder, 2);
        // Binding position 2, past the two-element list, must neither throw nor call the listener,
        // so the count stays 2. getSticker(-1) likewise gives null instead of an index error.
        assertEquals(2, bound.size());
        assertNull(adapter.getSticker(-1));
    }

    @Test
    public void lockedStickerLoadsOnlyItsLockedImage() {
        StickerUriFactory factory = new StickerUriFactory(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // For a locked sticker there is one request, for lockedUri, even though uri is also set.
        ImageRequest[] requests = factory.getRequestArray(sticker("cat", GraphQLStickerState.LOCKED));
        assertEquals(1, requests.length);
        assertEquals("/cat-locked.png", requests[0].sourceUri.getPath());
    }

    @Test
    public void openStickerLoadsSmallerImagesFirst() {
        StickerUriFactory factory = new StickerUriFactory(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        Sticker sticker = sticker("dog", null);
        sticker.previewUri = Uri.parse("file:///small.png");
        sticker.largeUri = Uri.parse("file:///large.png");
        // An open sticker's requests run preview, large, then uri, which gives small, large and
        // dog in that order.
        ImageRequest[] requests = factory.getRequestArray(sticker);
        assertEquals(3, requests.length);
        assertEquals("/small.png", requests[0].sourceUri.getPath());
        assertEquals("/large.png", requests[1].sourceUri.getPath());
        assertEquals("/dog.png", requests[2].sourceUri.getPath());
    }

    @Test
    public void requestListPrefersAnimatedImageAndRotationOverFlip() {
        StickerUriFactory factory = new StickerUriFactory(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        Sticker sticker = sticker("dog", null);
        StickerRequestParamsBuilder builder = new StickerRequestParamsBuilder();
        builder.rotationEnabled = true;
        builder.flipEnabled = true;
        builder.backgroundColor = 0;
        // The static buildRequestList takes the factory explicitly and returns a raw List, so
        // element 0 has to be cast.
        List list = StickerUriFactory.buildRequestList(factory, sticker, new StickerRequestParams(builder));
        ImageRequest request = (ImageRequest) list.get(0);
        assertEquals("/dog.png", request.sourceUri.getPath());
        StickerImageRequestOptions options = (StickerImageRequestOptions) request.imageOptions;
        assertEquals(true, options.rotationEnabled);
        // With both enabled, rotation is kept and flip is dropped.
        assertEquals(false, options.flipEnabled);
        // A transparent colour keeps the default background.
        assertEquals(-1, options.backgroundColor);

        // Setting animatedUri puts the animated image ahead of uri, and an opaque colour such as
        // 0xff112233 passes through unchanged as the background.
        sticker.animatedUri = Uri.parse("file:///dog.gif");
        builder.backgroundColor = 0xff112233;
        request = (ImageRequest) StickerUriFactory.buildRequestList(factory, sticker, new StickerRequestParams(builder)).get(0);
        assertEquals("/dog.gif", request.sourceUri.getPath());
        assertEquals(0xff112233, ((StickerImageRequestOptions) request.imageOptions).backgroundColor);

        // With neither uri nor animatedUri the list is empty, so callers must check its size
        // before get(0).
        sticker.uri = null;
        sticker.animatedUri = null;
        assertEquals(0, StickerUriFactory.buildRequestList(factory, sticker, new StickerRequestParams(builder)).size());
    }
}
