/*
 * Binds gallery models to the block made by AnnotationViewFactory and checks the byline view it
 * shows. image() builds a node with an id, an optional URI and a 120 by 40 image. bind() puts a
 * header text and the images into a GalleryElement, with an index and an optional alignment, and
 * passes it through the block's presenter. The tests cover the label with and without an index,
 * one image against a row of images, the image's aspect ratio, the placeholder for a node without
 * a URI, and a reused block dropping its old picture.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The byline block: its text after the index label, and its images alone or in a row. */
@RunWith(RobolectricTestRunner.class)
public class BylineBlockTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The URI is set on the image, and also on the node when it is not null; the node without it
     * is the one shown with a placeholder.
     */
    private static GSTModelShape1S0000000 image(String uri) {
        GSTModelShape1S0000000 image = new GSTModelShape1S0000000(0, null);
        image.setField("uri".hashCode(), uri);
        image.setField("width".hashCode(), 120);
        image.setField("height".hashCode(), 40);
        GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, null);
        node.setField(242, "42");
        // A null uri leaves the node's own URI field unset.
        if (uri != null) {
            node.setField(559, uri);
        }
        node.setField(94, image);
        return node;
    }

    private BylineBlockViewImpl bind(int index, Integer alignment, GSTModelShape1S0000000... images) {
        return bind((BylineBlockViewImpl) new AnnotationViewFactory().create(new FrameLayout(activity)), index, alignment, images);
    }

    /**
     * Takes an existing block, so the last test can bind twice into the same view.
     */
    private BylineBlockViewImpl bind(BylineBlockViewImpl block, int index, Integer alignment, GSTModelShape1S0000000... images) {
        GSTModelShape1S0000000 header = new GSTModelShape1S0000000(0, null);
        header.setField(523, "Photos by Ann");
        GalleryBuilder builder = new GalleryBuilder(header, ImmutableList.copyOf(images));
        builder.index = index;
        // alignment goes into the section layout; with null the label keeps its default gravity,
        // and with CENTER it is centred horizontally.
        builder.source = new ArticleSectionLayout(BlockMargins.EMPTY, alignment, null, 0, null, BlockMargins.EMPTY);
        block.getPresenter().bindModel(new GalleryElement(builder));
        return block;
    }

    @Test
    public void oneImageShowsBesideTheIndexedText() {
        // With index 2 the label is the index, a space, then the header text; a single image uses
        // the lone image view and hides the row.
        BylineBlockViewImpl block = bind(2, null, image("file:///a.png"));
        assertEquals("2 Photos by Ann", block.textContainer.label.getText().toString());
        assertEquals(View.VISIBLE, block.textContainer.getVisibility());
        assertEquals(View.VISIBLE, block.imageView.getVisibility());
        assertEquals(View.GONE, block.primaryContainer.getVisibility());
    }

    @Test
    public void theImageKeepsItsWidthOverHeight() {
        BylineBlockViewImpl block = bind(2, null, image("file:///a.png"));
        block.imageView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A 120 by 40 image measured at an exact width of 300 gets a height of 300 × 40 / 120 =
        // 100.
        assertEquals(100, block.imageView.getMeasuredHeight());
    }

    @Test
    public void severalImagesGoInARowAndOneWithoutUriGetsThePlaceholder() {
        // Index -1 leaves the label as the bare header text.
        BylineBlockViewImpl block = bind(-1, ComponentType.CENTER, image("file:///a.png"), image(null));
        assertEquals("Photos by Ann", block.textContainer.label.getText().toString());
        assertEquals(View.GONE, block.imageView.getVisibility());
        assertEquals(View.VISIBLE, block.primaryContainer.getVisibility());
        assertEquals(2, block.primaryContainer.getChildCount());
        // The vertical bits are masked off so that only the horizontal gravity is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, block.textContainer.label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The image with a URI has no background; the one without a URI gets the placeholder
        // background.
        assertNull(block.primaryContainer.getChildAt(0).getBackground());
        assertNotNull(block.primaryContainer.getChildAt(1).getBackground());
    }

    @Test
    public void aReusedBlockWhoseNextImageHasNoUriDropsThePreviousPicture() throws Exception {
        File file = File.createTempFile("byline", ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        FrameLayout parent = new FrameLayout(activity);
        // The parent is set as the activity's content, so the block is in a window when its image
        // loads.
        activity.setContentView(parent);
        BylineBlockViewImpl block = (BylineBlockViewImpl) new AnnotationViewFactory().create(parent);
        parent.addView(block.getView());
        bind(block, 1, null, image(Uri.fromFile(file).toString()));
        // The image loads asynchronously, so the loop polls up to 100 times at 20 ms, idling the
        // main looper, until a drawable appears.
        for (int i = 0; i < 100 && block.imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(block.imageView.getDrawable());
        bind(block, 2, null, image(null));
        // Rebinding with an image that has no URI clears the earlier drawable at once, with no
        // looper idling in between.
        assertNull(block.imageView.getDrawable());
    }
}
