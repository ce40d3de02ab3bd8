/*
 * Checks the external share plugin inside a plugin session. A shared keyboard GIF becomes a photo
 * message that carries the same media resource, and a share the router declines yields no share
 * action. A shared photo is first copied to a new local file, and the message points at that copy.
 * A second plugin in the session records each event dispatched, and the direct executors finish
 * the dispatch before it returns, so the recorded events can be checked right away.
 */
package app.video;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExternalSharePluginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<PluginEvent> events = new ArrayList<>();

    /**
     * routed is what the router answers for every message, which lets a test accept or decline the
     * share.
     */
    private PluginSession session(boolean routed) {
        ExternalSharePluginBuilder builder = new ExternalSharePluginBuilder();
        builder.context = app;
        builder.router = message -> routed;
        builder.fileCache = new FileCache();
        builder.downloader = new MediaDownloader(app, MoreExecutors.directExecutor());
        builder.executor = MoreExecutors.newDirectExecutorService();
        return new PluginSession(Arrays.asList(new ExternalSharePlugin(builder), (s, event, state) -> events.add(event)));
    }

    private Photo sharedPhoto() {
        // Takes the first share action recorded. Its payload is a photo message builder whose
        // first photo is the shared one.
        ShareActionEvent share = (ShareActionEvent) events.stream().filter(e -> e instanceof ShareActionEvent).findFirst().get();
        return (Photo) ((PhotoMessageBuilder) share.payload).photos.get(0);
    }

    @Test
    public void aKeyboardGifIsSharedAsAPhotoMessage() {
        MediaResource gif = new MediaResource(Uri.parse("https://gifs.example/cat.gif"), "image/gif", 0, 0);
        PluginSession session = session(true);

        PluginDispatcher.dispatch(session, new MediaSharedEvent(gif));

        // The GIF is passed on as the very same object, not copied.
        assertSame(gif, sharedPhoto().mediaResource);
    }

    @Test
    public void aDeclinedShareSendsNothing() {
        PluginDispatcher.dispatch(session(false), new MediaSharedEvent(new MediaResource(Uri.parse("file:///a.gif"), "image/gif", 0, 0)));

        assertTrue(events.stream().noneMatch(e -> e instanceof ShareActionEvent));
    }

    @Test
    public void aSharedPhotoIsSharedFromALocalCopy() throws Exception {
        File png = File.createTempFile("keyboard", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a small real 4 by 3 PNG so the plugin has an actual file to read and copy.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        PluginDispatcher.dispatch(session(true), new PhotoSharedEvent(new MediaResource(Uri.fromFile(png), "image/png", 4, 3)));

        Uri copy = sharedPhoto().mediaResource.uri;
        // The message points at a different file from the one shared, and that file exists.
        assertNotEquals(Uri.fromFile(png), copy);
        assertTrue(new File(copy.getPath()).isFile());
    }
}
