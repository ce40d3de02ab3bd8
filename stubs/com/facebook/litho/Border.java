package com.facebook.litho;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Lines along a view's edges, each edge with its width and colour; drawn over the view. */
public class Border {
    final double[][] widths = new double[9][];
    final int[] colors = new int[9];
    final boolean[] colorSet = new boolean[9], colorIsRes = new boolean[9];

    /**
     * The context is ignored here, and resource colours and dip widths are resolved only when
     * toDrawable gets the view's resources; Litho's builder resolves them through the context it
     * is given.
     */
    public static BorderBuilder create(ComponentContext c) {
        return new BorderBuilder();
    }

    /** An edge's colour: a specific edge wins over its axis, which wins over ALL. */
    private int color(Resources res, SpacingEdge edge, SpacingEdge logical, SpacingEdge axis) {
        for (SpacingEdge e : new SpacingEdge[] {edge, logical, axis, SpacingEdge.ALL}) {
            if (e != null && colorSet[e.ordinal()]) {
                int i = e.ordinal();
                return colorIsRes[i] ? res.getColor(colors[i], null) : colors[i];
            }
        }
        return 0;
    }

    Drawable toDrawable(Resources res) {
        final int[] w = CommonProps.edges(res, widths);
        final int[] c = {
            color(res, SpacingEdge.LEFT, SpacingEdge.START, SpacingEdge.HORIZONTAL),
            color(res, SpacingEdge.TOP, null, SpacingEdge.VERTICAL),
            color(res, SpacingEdge.RIGHT, SpacingEdge.END, SpacingEdge.HORIZONTAL),
            color(res, SpacingEdge.BOTTOM, null, SpacingEdge.VERTICAL),
        };
        return new Drawable() {
            private final Paint paint = new Paint();

            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                Rect[] rects = {
                    new Rect(b.left, b.top, b.left + w[0], b.bottom),
                    new Rect(b.left, b.top, b.right, b.top + w[1]),
                    new Rect(b.right - w[2], b.top, b.right, b.bottom),
                    new Rect(b.left, b.bottom - w[3], b.right, b.bottom),
                };
                for (int i = 0; i < 4; i++) {
                    if (w[i] > 0) {
                        paint.setColor(c[i]);
                        canvas.drawRect(rects[i], paint);
                    }
                }
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
