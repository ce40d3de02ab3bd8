package app.video;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for the image library's image view (outside code): shows the first image of its
 * controller that loads through the image pipeline.
 */
public class DraweeViewHolder extends ImageView {
    private ImageRequest2 controller;

    public DraweeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageRequest(ImageRequest2 controller) {
        this.controller = controller;
        setImageDrawable(null);
        load(controller, 0);
    }

    private void load(final ImageRequest2 controller, final int index) {
        if (controller != this.controller || index >= controller.requests.length) {
            return;
        }
        ImageRequest request = controller.requests[index];
        ImageFetchRequest fetch = request == null ? null : ImageFetchRequest.fromUri(request.sourceUri);
        if (fetch == null) {
            load(controller, index + 1);
            return;
        }
        new ImageFetchPipeline(getContext(), AsyncTask.THREAD_POOL_EXECUTOR)
                .fetchImage(fetch, controller.callerContext)
                .subscribe(new BaseDataSubscriber() {
                    @Override
                    public void reportResult(DataSource3 dataSource) {
                        if (controller == DraweeViewHolder.this.controller) {
                            setImageBitmap(((BitmapProvider2) ((CloseableReference) dataSource.getResult()).get()).getBitmap());
                        }
                    }

                    @Override
                    public void reportFailure(DataSource3 dataSource) {
                        load(controller, index + 1);
                    }
                }, ContextCompat.getMainExecutor(getContext()));
    }
}
