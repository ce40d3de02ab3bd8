package app.video;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import com.facebook.imagepipeline.request.ImageRequest;

public final class LocalFileFetchProducer extends BaseProducer {
    public LocalFileFetchProducer(Executor executor, ProducerContext producerContext) {
        super(executor, producerContext);
    }

    public final ProducerResult getResult(ImageRequest image) {
        try {
            // If the file cannot be opened, for example because it is missing, the IOException is
            // rethrown unchanged.
            return produceResult(new FileInputStream(image.getFile().toString()), (int) image.getFile().length());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final String getProducerName() {
        return "LocalFileFetchProducer";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
