package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables: a drawable resource (or drawable) in a colour, or in a colour resource.
 */
public final class ColorUtils {
    private final Resources resources;

    public ColorUtils(Context context) {
        this.resources = context.getResources();
    }

    public static ColorUtils create(InjectorContext injector) {
        return new ColorUtils(((ServiceLocator) injector.getApplicationInjector()).getContext());
    }

    /** The drawable, made independent of others loaded from the same resource, in the colour. */
    public static Drawable tintDrawable(Resources resources, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    /** The drawable resource tinted in the colour resource. */
    public static Drawable tintDrawable(Resources resources, int drawableRes, int colorRes) {
        return tintDrawable(resources, resources.getDrawable(drawableRes, null), resources.getColor(colorRes, null));
    }

    public static Drawable getDrawable(Resources resources, int drawableRes, int colorRes) {
        return tintDrawable(resources, drawableRes, colorRes);
    }

    public static Drawable resolveDrawable(Resources resources, int drawableRes, int colorRes) {
        return tintDrawable(resources, drawableRes, colorRes);
    }

    /** The drawable resource tinted in the colour. */
    public Drawable tintDrawable(int drawableRes, int color) {
        return tintDrawable(resources, resources.getDrawable(drawableRes, null), color);
    }

    public Drawable getTintedDrawable(int drawableRes, int color) {
        return tintDrawable(drawableRes, color);
    }

    public Drawable getDrawable(int drawableRes, int color) {
        return tintDrawable(drawableRes, color);
    }

    public Drawable getTintedIcon(int drawableRes, int color) {
        return tintDrawable(drawableRes, color);
    }
}
