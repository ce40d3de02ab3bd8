/*
 * Exercises ContentSearchResultsView, the list of media search results, once it is wired to a host
 * through ContentSearchViewFactory and attached to an activity. shown() connects a host whose pick
 * callback records into picked. The tests then pass a result list to setResults and idle the main
 * looper so the RecyclerView lays out rows. They check that tapping a row picks its media, that a
 * long press opens a preview, that video results play muted in place, and that an empty list shows
 * a message chosen by the scope mode.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContentSearchResultsViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Collects what the host's pick callback receives, so a tap can be checked by identity against
     * the result's media.
     */
    private final List<Object> picked = new ArrayList<>();
    private final ContentSearchResultsView view = new ContentSearchResultsView(activity);

    /**
     * Host, factory and activity must be set up before setResults is called; the view only gets
     * real row layouts once it is attached through setContentView.
     */
    private ContentSearchResultsView shown() {
        ContentSearchHost host = new ContentSearchHost(new PreviewPresenter());
        host.onResultPicked = picked::add;
        new ContentSearchViewFactory(host).initView(view);
        activity.setContentView(view);
        return view;
    }

    private static ExternalMediaGraphQLResult gif(String name) {
        // A 200×100 GIF that serves both as the result's main media and as its single rendition.
        MediaResource gif = new MediaResource(Uri.parse("file:///" + name), "image/gif", 200, 100);
        return new ExternalMediaGraphQLResult(name, ExternalMediaGraphQLResult.ResultType.MEDIA, gif, ImmutableList.of(gif));
    }

    /** A tap picks the row's media for the host; a long press previews it and starts the drag preview. */
    @Test
    public void rowsPickAndPreviewTheirMedia() {
        ExternalMediaGraphQLResult first = gif("a.gif");
        shown().setResults(ImmutableList.of(first, gif("b.gif")), 1);
        // Idling runs the posted layout pass; before that the RecyclerView has no child rows to
        // click.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, view.recyclerView.getVisibility());
        assertEquals(View.GONE, view.emptyView.getVisibility());
        View row = view.recyclerView.getChildAt(0);
        row.performClick();
        assertEquals(1, picked.size());
        // The callback receives the very MediaResource instance held by the result, not a copy.
        assertSame(first.mediaResource, picked.get(0));

        // A long press is consumed (returns true), sets the view's touchActive flag and shows a
        // preview dialog.
        assertTrue(row.performLongClick());
        assertTrue(view.touchActive);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A video result plays in its row, muted; the row carries the played clip, whose original is the result's media. */
    @Test
    public void videoResultsPlayInTheirRow() {
        MediaResource clip = new MediaResource(Uri.parse("file:///c.mp4"), "video/mp4", 400, 300);
        clip.type = MediaType.VIDEO;
        MediaResource media = new MediaResource(Uri.parse("file:///c.gif"), "image/gif", 400, 300);
        // The main media is a GIF, but its only rendition is the video clip; the row plays the
        // rendition.
        shown().setResults(ImmutableList.of(new ExternalMediaGraphQLResult("c", ExternalMediaGraphQLResult.ResultType.MEDIA, media, ImmutableList.of(clip))), 1);
        ShadowLooper.idleMainLooper();

        ContentSearchResultItemView row = (ContentSearchResultItemView) view.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, row.videoView.getVisibility());
        assertTrue(row.videoView.isPlaying() && row.videoView.isMuted());
        // The tag's URI is the clip's, and its originalResource is the same instance as the
        // result's GIF media.
        MediaResource tag = (MediaResource) row.getTag();
        assertEquals(clip.uri, tag.uri);
        assertSame(media, tag.originalResource);
    }

    /** No results: the list gives way to the scope's message. */
    @Test
    public void emptyResultsShowTheScopesMessage() {
        // The scope is set before setResults, because the empty message is picked from the scope
        // when results arrive.
        shown().scopeMode = ContentScope.GIFS_ONLY;
        view.setResults(ImmutableList.of(), 1);

        // No looper idling is needed here: setResults switches the two views' visibility at once.
        assertEquals(View.GONE, view.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, view.emptyView.getVisibility());
        // The message text is the empty view's second child.
        assertEquals("No GIFs found", ((TextView) view.emptyView.getChildAt(1)).getText().toString());
    }
}
