package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The default map pin in the colour of a hue (full saturation and brightness): a 10 dip radius
 * pin, tip at the bottom centre of the bitmap.
 */
public final class HueBitmapSource implements MarkerBitmapSource {
    public final float hue;

    public HueBitmapSource(float hue) {
        this.hue = hue;
    }

    @Override
    public final Bitmap createBitmap() {
        float radius = 10.0f * MarkerIcons.density;
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(2.0f * radius), (int) Math.ceil(3.0f * radius), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{this.hue, 1.0f, 1.0f}));
        MarkerIcons.drawMarkerPin(new Canvas(bitmap), paint, radius, 3.0f * radius, radius);
        return bitmap;
    }
}
