package app.video;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for the media download client and the servers it fetches from (not part of this
 * project): copies what a uri names (file, content or resource uri, read through the content
 * resolver) into the request's local file on its executor.
 */
public final class MediaDownloader implements Downloader {
    private final Context context;
    private final Executor executor;

    public MediaDownloader(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Task download(DownloadRequest request) {
        return new Task(request);
    }

    /** One download; start() runs it and gives the written file. */
    public final class Task {
        private final DownloadRequest request;

        Task(DownloadRequest request) {
            this.request = request;
        }

        public ListenableFuture<File> start() {
            ListenableFutureTask<File> task = ListenableFutureTask.create(() -> {
                File file = request.destination.file;
                try (InputStream in = context.getContentResolver().openInputStream(request.uri);
                     OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                return file;
            });
            executor.execute(task);
            return task;
        }
    }
}
