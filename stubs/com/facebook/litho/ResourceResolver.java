package com.facebook.litho;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ResourceResolver {

    /**
     * Each lookup below goes straight to the Android resources, whereas Litho's resolver caches
     * the values it resolves.
     */
    private final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    /** Dips to pixels, rounded to the nearest pixel. */
    public int dipsToPixels(float dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    public int getPixels(float dips) {
        return dipsToPixels(dips);
    }

    public int toPx(float dips) {
        return dipsToPixels(dips);
    }

    public int toPixels(float dips) {
        return dipsToPixels(dips);
    }

    public int resolveDp(float dips) {
        return dipsToPixels(dips);
    }

    public int resolve(float dips) {
        return dipsToPixels(dips);
    }

    public int resolveSp(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    /** A dimension resource in pixels. */
    public int resolve(int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int resolveDimen(int dimenRes) {
        return resolve(dimenRes);
    }

    public String getString(int res, Object... args) {
        return context.getResources().getString(res, args);
    }

    public String resolveString(int res) {
        return getString(res);
    }

    public String A0A(int res) {
        return getString(res);
    }

    public int getColor(int res) {
        return context.getColor(res);
    }

    public Drawable resolveDrawable(int res) {
        return context.getDrawable(res);
    }

    public Drawable A08(int res) {
        return resolveDrawable(res);
    }

    public Resources getResources() {
        return context.getResources();
    }
}
