package app.video;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One attachment of a bug report: its image, a remove button in the corner and, for videos and
 * screencasts, an overlay (hidden until shown).
 */
public class ScreenshotThumbnailView extends FrameLayout {
    private final ImageView image;
    public final ImageButton mRemoveButton;
    public final View mVideoOverlay;

    public ScreenshotThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(size, size));
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(size, size));
        mVideoOverlay = new View(context);
        mVideoOverlay.setBackgroundColor(0x66000000);
        mVideoOverlay.setVisibility(View.GONE);
        addView(mVideoOverlay, new LayoutParams(size, size));
        mRemoveButton = new ImageButton(context);
        mRemoveButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mRemoveButton.setContentDescription(context.getString(R.string.bug_reporter_remove_attachment));
        addView(mRemoveButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows the image at the uri; nothing when it can't be read or isn't an image (a video). */
    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageBitmap(null);
        }
    }
}
