package app.video;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for the media upload server and its client (not part of this project). An upload
 * reads the request's bytes (its file slice or stream) and answers with a new handle. A request
 * whose bytes can't be read fails.
 */
public class UploadService {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int uploads;

    /** One upload, started by createTask. */
    public final class Task extends FutureTask<UploadResult> {
        Task(UploadRequest request, UploadListener listener) {
            super(() -> upload(request, listener));
        }
    }

    /** Starts the upload in the background; execute waits for its result. */
    public Task createTask(UploadRequest request, UploadOptions options, UploadListener listener) {
        Task task = new Task(request, listener);
        executor.execute(task);
        return task;
    }

    public UploadResult execute(Task task) throws UploadException {
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw (UploadException) e.getCause();
        } catch (InterruptedException e) {
            throw new UploadException(e.getMessage());
        }
    }

    private UploadResult upload(UploadRequest request, UploadListener listener) throws UploadException {
        if (listener != null) {
            listener.onStart();
        }
        try {
            read(request);
        } catch (IOException e) {
            UploadException failure = new UploadException(e.getMessage());
            if (listener != null) {
                listener.onFailure(failure);
            }
            throw failure;
        }
        UploadResult result;
        synchronized (this) {
            result = new UploadResult(String.valueOf(++uploads));
        }
        if (listener != null) {
            listener.onProgress(1f);
            listener.onSuccess(result);
        }
        return result;
    }

    private static byte[] read(UploadRequest request) throws IOException {
        if (request.stream != null) {
            return request.stream.readAllBytes();
        }
        try (InputStream in = new FileInputStream(request.file)) {
            in.skip(request.offset);
            return request.length < 0 ? in.readAllBytes() : in.readNBytes(request.length);
        }
    }
}
