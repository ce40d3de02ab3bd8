/*
 * Checks which value each kind of article block reports as its id: a photo uses its caption, the
 * likes block uses its page id, and other blocks use the text given to their builder. It also
 * checks the background colour a photo falls back to when its media model has no colour. Finally
 * it checks that a photo's image info survives a round trip through a Parcel with its url, width
 * and height intact.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The id an article block is known by, which its logging and view state are keyed on. */
@RunWith(RobolectricTestRunner.class)
public class ElementIdTest {
    @Test
    public void photoIsKnownByItsCaption() {
        // The builder's text and caption differ, so the assertion shows which of the two the id
        // comes from.
        PhotoElementBuilder builder = new PhotoElementBuilder(3);
        builder.setText("Harbour");
        builder.caption = "The harbour at dawn";
        builder.media = new GSTModelShape1S0000000(0, new int[0]);
        PhotoElement photo = new PhotoElement(builder);
        assertEquals("The harbour at dawn", photo.getId());
        // No colour in the media model: the opaque red fallback.
        assertEquals(0xFFFF0000, photo.getBackgroundColor());
    }

    @Test
    public void likesBlockIsKnownByItsPageId() {
        UserLikesBuilder builder = new UserLikesBuilder(8);
        builder.setText("Liked by friends");
        builder.id = "page-42";
        assertEquals("page-42", new UserLikesElement(builder).getId());
    }

    @Test
    public void otherBlocksAreKnownByTheirText() {
        ListStyleBuilder builder = new ListStyleBuilder(5);
        builder.setText("palette");
        assertEquals("palette", new ColorPaletteElement(builder).getId());
    }

    @Test
    public void captionBuilderKeepsTheTextItself() {
        CaptionBuilder builder = new CaptionBuilder(2);
        builder.setText("Caption");
        assertEquals("Caption", builder.text);
        assertEquals("Caption", builder.getText());
    }

    @Test
    public void aPhotosImageCrossesAParcelWithItsSize() {
        PhotoElementBuilder builder = new PhotoElementBuilder(3);
        builder.media = new GSTModelShape1S0000000(0, new int[0]);
        builder.image = new ImageInfo("https://example.com/harbour.jpg", 640, 480);
        Parcel parcel = Parcel.obtain();
        new PhotoElement(builder).getImage().writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator starts reading from the first value written.
        parcel.setDataPosition(0);
        ImageInfo read = (ImageInfo) ImageInfo.CREATOR.createFromParcel(parcel);
        // The values are already copied into the new object, so the parcel can be recycled before
        // the checks.
        parcel.recycle();
        assertEquals("https://example.com/harbour.jpg", read.url);
        assertEquals(640, read.width);
        assertEquals(480, read.height);
    }
}
