package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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
    private ImageLoadController controller;
    private ImageHierarchy hierarchy;
    private float aspectRatio;

    public DraweeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeViewHolder(Context context) {
        super(context);
    }

    /** What the view shows around its images: scale type, loading drawables, rounded border. */
    public void setHierarchy(ImageHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (hierarchy.scaleType != null) {
            setScaleType(hierarchy.scaleType);
        }
        CornerRounding rounding = hierarchy.rounding;
        if (rounding != null) {
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(rounding.radius);
            border.setStroke(1, rounding.borderColor);
            setForeground(border);
        }
    }

    /** Width over height; the height follows the measured width. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / aspectRatio));
        }
    }

    public ImageLoadController getController() {
        return controller;
    }

    public void setImageRequest(ImageLoadController controller) {
        this.controller = controller;
        setImageDrawable(null);
        if (hierarchy != null && hierarchy.placeholderImage != null) {
            setImageDrawable(hierarchy.progressBarImage == null ? hierarchy.placeholderImage
                    : new LayerDrawable(new Drawable[] {hierarchy.placeholderImage, hierarchy.progressBarImage}));
        }
        if (controller.listener != null) {
            // The listener calls here pass null for the controller id and the image info, which
            // Fresco fills in.
            controller.listener.onSubmit(null, controller.callerContext);
        }
        load(controller, 0);
    }

    private void load(final ImageLoadController controller, final int index) {
        if (controller != this.controller) {
            return;
        }
        if (index >= controller.requests.length) {
            if (controller.listener != null) {
                controller.listener.onFailure(null, null);
            }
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
                    public void reportResult(ImageDataSource dataSource) {
                        if (controller == DraweeViewHolder.this.controller) {
                            setImageBitmap(((DecodedStillImage) ((CloseableReference) dataSource.getResult()).get()).getBitmap());
                            if (controller.listener != null) {
                                controller.listener.onFinalImageSet(null, null, null);
                            }
                        }
                    }

                    @Override
                    public void reportFailure(ImageDataSource dataSource) {
                        load(controller, index + 1);
                    }
                }, ContextCompat.getMainExecutor(getContext()));
    }
}
