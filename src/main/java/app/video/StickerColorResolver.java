/*
 * Looks up an icon resource id for an icon name and style, via a service fetched from the scoped
 * provider on every call.
 */
package app.video;

public final class StickerColorResolver {

    public ScopedProvider serviceLocator;

    public StickerColorResolver(final InjectorContext context) {
        this.serviceLocator = new ScopedProvider(4, context);
    }

    public final int resolveColor(final IconName iconName, final Integer n) {
        return ((IconResolver) ServiceLocator.lookup(2, 10740, this.serviceLocator)).getIconResource(iconName, n);
    }
}
