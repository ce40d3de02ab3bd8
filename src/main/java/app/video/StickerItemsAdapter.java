/*
 * Feeds a RecyclerView grid of stickers from the stickers list. onCreateViewHolder inflates one
 * cell layout, sized and padded from the StickerItemLayout. onBindViewHolder loads the sticker's
 * images into the cell's drawee, shows the action button only for locked stickers, tints it, sets
 * an accessibility description and notifies the listener. Services come from the injector scope
 * through ServiceLocator, and a flag read on every bind chooses between a single preferred-URI
 * request list and the full request array. stickers must be set before the adapter is queried,
 * because getItemCount reads it directly.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerPack;
import com.google.common.collect.ImmutableList;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Sticker grid adapter.
 */
public final class StickerItemsAdapter extends RecyclerView.Adapter implements CallerContextable {

  /**
   * There is only one view type, so every position reuses the same kind of cell.
   */
  protected static final int STICKER_ITEM_VIEW_TYPE = 0;

  /**
   * Passed to the image builder on every bind; the constructor labels it sticker_keyboard.
   */
  public CallerContext callerContext;
  private final StickerItemLayout layout;

  /**
   * The scope used for every ServiceLocator lookup in this adapter.
   */
  public ScopedProvider injector;

  public StickerPack stickerPack;

  /**
   * A raw list of Sticker items; it must be non-null before any count or bind.
   */
  public ImmutableList stickers;

  /**
   * Optional; when it is null, binding skips the notification.
   */
  public StickerClickListener listener;

  /**
   * Optional; when it is null, the action button is tinted from a fixed fallback pair of colors.
   */
  public MigColorScheme colorScheme;

  /**
   * Out-of-range positions return null instead of throwing, which makes onBindViewHolder skip that
   * cell.
   */
  public final Sticker getSticker(final int position) {
    if (position < 0 || position >= ((List) stickers).size()) {
      return null;
    }
    return (Sticker) ((List) stickers).get(position);
  }

  @Override
  public final int getItemCount() {
    return ((List) stickers).size();
  }

  @Override
  public final int getItemViewType(final int position) {
    return STICKER_ITEM_VIEW_TYPE;
  }

  /**
   * Only StickerItemView cells are filled. Any other view, or a position with no sticker, is left
   * untouched.
   */
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final View itemView = holder.itemView;
    if (itemView instanceof StickerItemView) {
      final StickerItemView stickerView = (StickerItemView) itemView;
      final Sticker sticker = getSticker(position);
      if (sticker != null) {
        // Feature flag that enables building the request list from the preferred sticker URIs.
        final boolean useRequestList =
            ((GatekeeperStore3) ServiceLocator.get(
                    0, 9875, ((StickerRequestHolder) ServiceLocator.get(5, 33036, injector)).injector))
                .isEnabled(283197258926496L);
        // Stays null when the flag is off, which forces the fallback below.
        ImageRequest[] requests = null;
        boolean hasRequests = false;
        if (useRequestList) {
          final StickerUriFactory stickerUriFactory =
              (StickerUriFactory) ServiceLocator.get(4, 33037, injector);
          final StickerRequestParamsBuilder builder = new StickerRequestParamsBuilder();
          // A background of 0 has alpha 0, so buildRequestList keeps the options' default of -1.
          // Because rotation is set, buildRequestList never applies flip.
          builder.backgroundColor = 0;
          builder.rotationEnabled = true;
          final List list =
                  StickerUriFactory.buildRequestList(
                          stickerUriFactory, sticker, new StickerRequestParams(builder));
          // buildRequestList returns zero or one request, so hasRequests is true only when a
          // preferred or fallback URI was found.
          requests = (ImageRequest[]) list.toArray(new ImageRequest[list.size()]);
          hasRequests = requests.length > 0;
        }

        // Covers both a disabled flag and an empty list. getRequestArray always adds its primary
        // request, so the fallback array has at least one entry.
        if (requests == null || requests.length == 0) {
          requests =
                  ((StickerUriFactory) ServiceLocator.get(4, 33037, injector))
                          .getRequestArray(sticker);
        }

        // Positions are passed one-based; for example, position 0 of 12 stickers is described as
        // item 1 of 12.
        final String contentDescription =
                ((AccessibilityDescriptions) ServiceLocator.get(2, 17978, injector))
                        .describeItem(
                                ComponentType.STICKER,
                                sticker.label,
                                position + 1,
                                getItemCount());

        // The pending and low-resolution requests are set to null so that only the sources given
        // below are used.
        final ImageRequestBuilder2 builder =
            (ImageRequestBuilder2) ServiceLocator.get(1, 41237, injector);
        builder.setCallerContext(callerContext);
        builder.setImageSources(requests, true);
        builder.pendingRequest = null;
        builder.setLowResImageRequest(null);
        // Prefetch is turned on only for the preferred-URI path, never for the fallback array.
        if (hasRequests) {
          builder.prefetch = true;
        }
        final ImageLoadController request = builder.build();
        ((DraweeViewHolder) stickerView.draweeHolder).setImageRequest(request);

        // Visible only for LOCKED stickers. GONE is used rather than INVISIBLE, so the button
        // takes no space for other stickers.
        stickerView.actionButton.setVisibility(
            (sticker.state == GraphQLStickerState.LOCKED) ? View.VISIBLE : View.GONE);

        // With a scheme, the button's color is a blend of the scheme's overlay and wash colors.
        if (colorScheme != null) {
          stickerView.actionButton.setColor(
              ColorMath.blend(colorScheme.getOverlayColor(), colorScheme.getWashColor()));
        } else {
          stickerView.actionButton.setColor(
              ColorMath.blend(Integer.MIN_VALUE, Color.WHITE));
        }

        stickerView.setContentDescription(contentDescription);

        // Called once per bind, after the cell is fully set up.
        if (listener != null) {
          listener.onStickerBound(sticker, position);
        }
      }
    }
  }

  /**
   * viewType is ignored because there is only one type; every cell gets the same size and padding.
   */
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final LayoutInflater inflater =
      LayoutInflater.from((Context) ServiceLocator.get(0, 41298, injector));
    final int width = this.layout.width;
    final int height = this.layout.height;
    final View itemView = inflater.inflate(2132346225, parent, false);
    final int paddingLeft = this.layout.paddingLeft;
    final int paddingTop = this.layout.paddingTop;
    final int paddingRight = this.layout.paddingRight;
    final int paddingBottom = this.layout.paddingBottom;
    // The layout params are replaced outright, overriding whatever the inflated layout specified.
    itemView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    return new StickerViewHolder(itemView);
  }

  /**
   * listener, colorScheme, stickerPack and stickers are not set here, so the owner must assign
   * them, stickers above all, before use.
   */
  public StickerItemsAdapter(final InjectorContext context, final StickerItemLayout itemLayout) {
    super();
    callerContext = CallerContext.A07(StickerItemsAdapter.class, "sticker_keyboard");

    injector = new ScopedProvider(6, context);
    layout = itemLayout;
  }
}
