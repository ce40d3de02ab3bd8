/*
 * Fetches a picture from a URL, decodes it into a bitmap, and puts it on the held image view only
 * when decoding produced one.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows the offer's picture in the bar's thumbnail; nothing when it can't be loaded.
 */
public final class OfferImageLoader extends ImageLoaderTask {
    private final ImageView imageView;

    public OfferImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only urls[0] is read and any further URLs are ignored; try-with-resources closes the
        // stream whether decoding succeeds or not.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap comes from a failed read or from data BitmapFactory cannot decode, and the
        // view keeps what it already showed.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
