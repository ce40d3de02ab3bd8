/*
 * Shares the bitmap behind an ImageHandle. doInBackground writes it to a PNG temp file and turns
 * that file into a content Uri. onPostExecute builds an image/png intent around the Uri and opens
 * a chooser. Uri.EMPTY is the single failure signal passed between the two steps, and ShareParams
 * supplies the context, the loader whose service registry provides the temp file store, and the
 * optional ShareCallback.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a Bitmap
 */
public final class ShareBitmapTask extends BaseAsyncTask {
  public final ShareParams shareParams;

  public ShareBitmapTask(ShareParams params) {
    shareParams = params;
  }

  @Override
  public final Object doInBackground(Object[] values) {
    ImageHandle[] refs = (ImageHandle[]) values;
    try {
      // Get the bitmap to share
      Bitmap bitmap = ((DecodedStillImage) refs[0].get()).getBitmap();
      if (bitmap.isRecycled()) {
        return Uri.EMPTY;
      }

      // Write bitmap to temp file (if possible)
      ShareParams params = shareParams;
      StickerPackLoader loader = params.loader;
      Context context = params.context;
      Uri bitmapUri = null;
      if (context != null) {
        // The do/while(false) lets each failed step break out to the Uri.EMPTY fallback without
        // deeper nesting.
        do {
          if (bitmap.isRecycled()) {
            break;
          }

          TempFileStore store = (TempFileStore) ServiceLocator.getInstance(1, 33647, loader.serviceRegistry);
          File file = store.createTempFile(".fbavatar_", ".png", ComponentType.DEFAULT);
          if (file == null) {
            break;
          }

          FileOutputStream stream;
          stream = new FileOutputStream(file);
          boolean written;
          try {
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
          } catch (Throwable e) {
            // If compress throws, the stream is closed, any close error is ignored, and the
            // original error is rethrown; an IOException then ends as Uri.EMPTY.
            try {
              stream.close();
            } catch (Throwable ignored) {
            }
            throw e;
          }
          stream.close();
          if (!written) {
            break;
          }
          bitmapUri = UriUtil.toContentUri(context, file);
        } while (false);
      }

      return bitmapUri != null ? bitmapUri : Uri.EMPTY;
    } catch (IOException e) {
      return Uri.EMPTY;
    } finally {
      // Release the image reference
      ImageHandle.closeSafely(refs[0]);
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    Uri bitmapUri = (Uri) result;
    Intent shareIntent = null;
    // The identity comparison works because doInBackground returns the Uri.EMPTY constant itself
    // on every failure path.
    if (bitmapUri != Uri.EMPTY) {
      Context context = shareParams.context;
      try {
        shareIntent = new Intent(ExtraObjectsMethodsForWeb.$const$string(23))
            .setType("image/png");
        IntentUtil.attachUris(shareIntent, false, new Uri[] {IntentUtil.getContentUri(context, bitmapUri)});
      } catch (IOException e) {
        shareIntent = null;
      }
    }

    if (shareIntent != null) {
      ShareCallback callback = shareParams.callback;
      if (callback != null) {
        // The callback hears of success before the chooser starts; a missing callback just skips
        // the notice.
        callback.onSuccess();
      }
      shareParams.context.startActivity(
              Intent.createChooser(shareIntent, shareParams.context.getString(2131890445)));
    } else {
      ShareCallback callback = shareParams.callback;
      if (callback != null) {
        callback.onFail();
      }
    }
  }
}
