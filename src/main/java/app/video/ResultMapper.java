package app.video;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.base.Function;

import java.io.File;

/**
 * Turns a downloaded file into the media resource shared on: the file's uri with the image type
 * and size its header gives (no type when it is not an image).
 */
public final class ResultMapper implements Function<File, MediaResource> {
    @Override
    public MediaResource apply(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = Uri.fromFile(file);
        builder.mimeType = options.outMimeType;
        builder.mediaType = MediaType.PHOTO;
        builder.width = options.outWidth;
        builder.height = options.outHeight;
        return new MediaResource(builder);
    }
}
