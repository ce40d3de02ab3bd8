/*
 * Loads the screenshot file named in the arguments into an image, lays a drawing view over it and
 * puts a save button below. The frame holding image and drawing is kept as doodleView so the save
 * click can act on what was drawn. onCreate takes a background executor, a main-thread executor, a
 * file store, a bitmap compressor and a toaster from the service locator before the view is built.
 */
package com.facebook.bugreporter.imagepicker;

import app.video.BitmapCompressor;
import app.video.DoodleResultListener;
import app.video.DoodleSaveClickListener;
import app.video.ExecutorsModule;
import app.video.ServiceLocator;
import app.video.TempFileStore;
import app.video.Toaster;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * Shows a bug report screenshot (argument arg_screenshot_bitmap_uri, a file uri) to draw on; saving writes
 * the screenshot with the drawing to a PNG file and hands its uri to the listener.
 */
public class BugReporterImagePickerDoodleFragment extends DialogFragment {
    public static final String TAG = "BugReporterImagePickerDoodleFragment";
    public DoodleResultListener resultListener;
    public DoodleResultListener doodleResultListener;
    public ListeningExecutorService executor;
    public Executor callbackExecutor;
    public View doodleView;
    public TempFileStore fileHelper;
    public BitmapCompressor bitmapCompressor;
    public Toaster toaster;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Services are taken here, before onCreateView, so they exist by the time the view and its
        // save click do.
        ServiceLocator locator = ServiceLocator.get(getContext());
        executor = ExecutorsModule.getBackgroundExecutor(locator);
        callbackExecutor = ExecutorsModule.getMainScheduler(locator);
        fileHelper = (TempFileStore) ServiceLocator.get(33647, locator);
        bitmapCompressor = new BitmapCompressor();
        toaster = Toaster.get(locator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout canvas = new FrameLayout(context);
        ImageView screenshot = new ImageView(context);
        screenshot.setAdjustViewBounds(true);
        // The argument is required: without it uri is null and getPath throws. Only the path is
        // used, so the uri is read as a local file.
        Uri uri = requireArguments().getParcelable("arg_screenshot_bitmap_uri");
        screenshot.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        canvas.addView(screenshot);
        // The drawing view fills the whole frame on top of the image, so strokes land over the
        // screenshot where the finger touched.
        canvas.addView(new DrawingView(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doodleView = canvas;
        Button save = new Button(context);
        save.setText(android.R.string.ok);
        save.setOnClickListener(new DoodleSaveClickListener(this));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the frame all the height left after the save button.
        root.addView(canvas, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(save);
        return root;
    }

    /** Draws the strokes the finger makes. */
    private static final class DrawingView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DrawingView(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 8 dp converted to pixels by screen density; for example, density 2.75
            // gives 22 pixels.
            paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down starts a new stroke without joining the last one. Every other action, moves
            // and up included, extends the stroke with a straight segment to the touch point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the moves that follow keep reaching this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
