package app.video;

/**
 * Gives the drawable of a named glyph (service id 10740); ADD is the only name, in every style.
 */
public final class IconResolver {
    public int getIconResource(IconName name, Integer style) {
        return R.drawable.mig_icon_add;
    }
}
