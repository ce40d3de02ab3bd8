/*
 * RecyclerView adapter for a row of user-made sticker images that begins with an add tile.
 * Position 0 is the add tile (view type 1), and every later position n shows items[n - 1]. As a
 * result, an empty list still shows the add tile. onCreateViewHolder either inflates and tints the
 * add tile or builds an image item holder. onBindViewHolder skips the add tile and loads the media
 * into the holder's image controller, keeping the current image when the identical resource object
 * is bound again.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.AssistedProvider;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class StickerDiyItemsAdapter extends RecyclerView.Adapter implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.stickers.ui.StickerDIYItemsAdapter";

    /**
     * Shared factory from which every new image item holder gets its own derived provider.
     */
    private final AssistedProvider viewHolderProvider;
    /**
     * May be null; the add tile then falls back to fixed glyph and background colors.
     */
    public MigColorScheme colorScheme;
    public StickerDiyRef diyListener;
    /**
     * Must hold only PHOTO or ANIMATED_IMAGE media, since binding checks the type and throws
     * IllegalArgumentException for anything else.
     */
    public ImmutableList items;
    public ScopedProvider serviceLocator;

    public StickerDiyItemsAdapter(final InjectorContext context) {
        this.serviceLocator = new ScopedProvider(2, context);
        // Empty at first, so the adapter shows just the add tile until a list is assigned.
        this.items = ImmutableList.of();
        this.viewHolderProvider = new AssistedProvider(context, 2087);
    }

    // One extra position for the leading add item
    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    /**
     * Maps position n to items[n - 1]; e.g. position 3 binds index 2. The media type is checked
     * once here and again before a new load.
     */
    public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int n) {
        // The add tile has nothing to bind; its look is fixed when it is created.
        if (((RecyclerView.Adapter)this).getItemViewType(n) == 1) {
            return;
        }
        final DiyItemViewHolder viewHolder = (DiyItemViewHolder) recyclerViewHolder;
        final MediaResource mediaResource = (MediaResource) this.items.get(n - 1);
        // b ends true only for PHOTO or ANIMATED_IMAGE; any other type makes checkArgument throw.
        boolean b;
        if (mediaResource.type != MediaType.PHOTO) {
            b = false;
            if (mediaResource.type == MediaType.ANIMATED_IMAGE) {
                b = true;
            }
        } else {
            b = true;
        }
        Preconditions.checkArgument(b);
        final DiyItemImageController controller = viewHolder.imageController;
        // Reference comparison: binding the same object again keeps the current image and sends no
        // request, while a different object, even an equal one, is reloaded.
        if (controller.mediaResource == null || controller.mediaResource != mediaResource) {
            boolean b2;
            if (mediaResource.type != MediaType.PHOTO) {
                b2 = false;
                if (mediaResource.type == MediaType.ANIMATED_IMAGE) {
                    b2 = true;
                }
            } else {
                b2 = true;
            }
            Preconditions.checkArgument(b2);
            controller.mediaResource = mediaResource;
            DiyItemImageController.resetView(controller);
            // Image options are built once per controller, as a static image with no preview
            // frame, and reused on every later load.
            if (controller.imageOptions == null) {
                final ImageOptionsBuilder optionsBuilder = new ImageOptionsBuilder();
                optionsBuilder.setStaticImage(true);
                optionsBuilder.setPreviewFrame(false);
                controller.imageOptions = optionsBuilder.build();
            }
            if (controller.imageOptions != null) {
                // The request comes from the media uri, with auto-rotate, progressive loading, the
                // controller's resize options and the shared image options.
                final ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromUri(mediaResource.uri);
                requestBuilder.autoRotate = true;
                requestBuilder.resizeOptions = controller.resizeOptions;
                requestBuilder.progressive = true;
                requestBuilder.imageOptions = controller.imageOptions;
                final Resources resources = controller.view.getResources();
                // Rounded corners and a fixed-color border, both sized from dimension resources,
                // are applied to the hierarchy on each new load.
                final RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornerRadius(resources.getDimensionPixelSize(2132148273));
                roundingParams.setBorder(-3355444, resources.getDimensionPixelSize(2132148235));
                ((DraweeHolder) controller.draweeHolder).getHierarchy().setRoundingParams(roundingParams);
                final DraweeHolder draweeHolder = controller.draweeHolder;
                final ControllerBuilder controllerBuilder = controller.controllerBuilder;
                // The controller's own builder is reused, so its caller context and request are
                // overwritten on every load before build().
                controllerBuilder.setCallerContext(DiyItemImageController.CALLER_CONTEXT);
                ((AbstractControllerBuilder) controllerBuilder).setImageRequest(requestBuilder.build());
                draweeHolder.setController(controllerBuilder.build());
            }
        }
        // Replaced on every bind, including binds that skipped reloading, so the listener always
        // refers to the holder just bound.
        viewHolder.imageController.listener = new StickerViewHolderRef(viewHolder);
    }

    /**
     * Type 1 becomes the tinted add tile and every other type an image item holder. Both inflate
     * with a context from the service locator rather than the parent's.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final LayoutInflater from = LayoutInflater.from((Context) ServiceLocator.lookup(0, 41298, this.serviceLocator));
        if ( n == 1) {
            final View inflate = from.inflate(2132346224, viewGroup, false);
            final MigColorScheme colorScheme = this.colorScheme;
            final ImageView imageView = (ImageView) ((FrameLayout) inflate).findViewById(2131369476);
            // If the layout has no icon view, tinting is skipped, but the tile still gets its
            // click listener.
            if (imageView != null) {
                final Drawable background = imageView.getBackground();
                final ScopedProvider serviceLocator = this.serviceLocator;
                final StickerColorResolver colorResolver = (StickerColorResolver) ServiceLocator.lookup(1, 33097, serviceLocator);
                final IconName iconName = IconName.ADD;
                final Integer iconStyle = ComponentType.DEFAULT_ICON_STYLE;
                // The icon is first tinted with the GLYPH token color; the SRC_IN filter below
                // then recolors it with the scheme's glyph color or the fallback.
                final int iconColor = ColorTokenResolver.getColor((Context) ServiceLocator.lookup(0, 41298, serviceLocator), ColorToken.GLYPH);
                final ScopedProvider resolverLocator = colorResolver.serviceLocator;
                final Drawable drawable = ((ColorUtils) ServiceLocator.lookup(1, 33649, resolverLocator)).getTintedIcon(((IconResolver) ServiceLocator.lookup(2, 10740, resolverLocator)).getIconResource(iconName, iconStyle), iconColor);
                int glyphColor;
                // With no color scheme, the glyph and the background each use a fixed fallback
                // color.
                if (colorScheme == null) {
                    glyphColor = -16777216;
                }
                else {
                    glyphColor = colorScheme.getGlyphColor();
                }
                drawable.setColorFilter(glyphColor, PorterDuff.Mode.SRC_IN);
                imageView.setImageDrawable(drawable);
                int backgroundColor;
                if (colorScheme == null) {
                    backgroundColor = 167772160;
                }
                else {
                    backgroundColor = MigColors.toColorInt(colorScheme.getWashColor());
                }
                // SRC_IN keeps the background's shape and replaces its color.
                background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
            }
            // Taps on the add tile go to DiyAddClickListener, bound to this adapter.
            inflate.setOnClickListener((View.OnClickListener)new DiyAddClickListener(this));
            return new AddItemViewHolder(inflate);
        }
        final View inflate2 = from.inflate(2132346216, viewGroup, false);

        // Each holder gets its own provider, derived from the adapter's shared one.
        final DiyItemViewHolder viewHolder = new DiyItemViewHolder(new AssistedProvider(viewHolderProvider, 2090), inflate2);
        // Taps on items go to DiyItemClickListener, bound to this adapter.
        viewHolder.host = new DiyItemClickListener(this);
        return (RecyclerView.ViewHolder) viewHolder;
    }

    @Override
    public final int getItemViewType(final int n) {
        return (n == 0) ? 1 : 0;
    }
}
