package app.video;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Loads an image from its url off the main thread; the subclass shows it.
 */
public abstract class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {
    public final void startOn(Executor executor, String[] urls) {
        executeOnExecutor(executor, urls);
    }
}
