/*
 * Runs as a Callable. It copies the content at source, read through the context's content
 * resolver, into a new temp file from the TempFileStore service, then returns a file uri for the
 * copy.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Copies picked media into a temp file of the app, so the report keeps it; gives the copy's uri.
 */
public final class MediaCopyTask implements Callable<Uri> {
    public final ImageUploader uploader;
    public final String name;
    public final Context context;
    public final Uri source;

    public MediaCopyTask(ImageUploader uploader, String name, Context context, Uri source) {
        this.uploader = uploader;
        this.name = name;
        this.context = context;
        this.source = source;
    }

    @Override
    public Uri call() throws IOException {
        String extension = MimeTypeMap.getFileExtensionFromUrl(source.toString());
        TempFileStore store = (TempFileStore) ServiceLocator.getService(0, 33647, ServiceLocator.get(context));
        File copy = store.createTempFile("bugreport_" + name, "." + (extension.isEmpty() ? "jpg" : extension), ComponentType.DEFAULT);
        if (copy == null) {
            throw new IOException("No temp file for " + source);
        }
        // Both streams close when the block ends, even when the copy throws. An IOException then
        // reaches the caller instead of a uri.
        try (InputStream in = context.getContentResolver().openInputStream(source);
                OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        }
        return Uri.fromFile(copy);
    }
}
