/*
 * Turns a sticker into image pipeline requests in two ways. buildRequestList gives at most one
 * request, for the preferred URI or else the fallback URI, with sticker options applied.
 * getRequestArray gives an ordered array of plain requests that ends with the sticker's main or
 * locked URI. Both read URIs through the StickerUriResolver built in the constructor, and
 * StickerItemsAdapter picks between them by a flag.
 */
package app.video;

import android.graphics.Color;
import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.List;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Builds image requests for a sticker.
 */
public final class StickerUriFactory {
  public final ServiceProvider lazyHelper;
  public final StickerUriResolver uriHelper;

  /**
   * A null listener or null options leaves the builder's own defaults in place rather than setting
   * null.
   */
  public static ImageRequest buildRequest(
      final Uri imageUri,
      final BaseImageRequestOptions imageOptions,
      final ImageRequestListener listener) {
    final ImageRequestBuilder builder = ImageRequestBuilder.newBuilderForUri(imageUri);
    if (listener != null) {
      builder.requestListener = listener;
    }
    if (imageOptions != null) {
      builder.imageOptions = imageOptions;
    }

    return builder.build();
  }

  public static List buildRequestList(
      final StickerUriFactory factory, final Sticker sticker, final StickerRequestParams params) {
    final ArrayList list = new ArrayList();
    Uri uri;
    // The resolver is called twice for the chosen URI: once to test it and once to read it.
    if (factory.uriHelper.getPreferredUri(sticker) != null) {
      uri = factory.uriHelper.getPreferredUri(sticker);
    } else if (factory.uriHelper.getFallbackUri(sticker) != null) {
      uri = factory.uriHelper.getFallbackUri(sticker);
    } else {
      uri = null;
    }
    // With neither URI the list is empty, which tells the adapter to fall back to getRequestArray.
    if (uri != null) {
      final StickerRequestBuilder optionsBuilder = new StickerRequestBuilder();
      // Rotation takes precedence; when both flags are set, flip is not applied.
      if (params.rotationEnabled) {
        optionsBuilder.enableRotation(true);
      } else if (params.flipEnabled) {
        optionsBuilder.enableFlip(true);
      }
      // Only a color with non-zero alpha replaces the default -1. For example, 0 and 0x00FFFFFF
      // keep -1, while 0xFF000000 replaces it.
      if (Color.alpha(params.backgroundColor) != 0) {
        optionsBuilder.backgroundColor = params.backgroundColor;
      }
      list.add(buildRequest(uri, new StickerImageRequestOptions(optionsBuilder), params.requestListener));
    }
    return list;
  }

    /**
     * Locked stickers get one request, for lockedUri. Others get preview, medium and large requests in
     * that order, each only if present, then uri last.
     */
    public final ImageRequest[] getRequestArray(final Sticker sticker) {
    final ArrayList images = new ArrayList();
    Uri primary;
    if (sticker.state == GraphQLStickerState.LOCKED) {
      primary = sticker.lockedUri;
    } else {
      if (uriHelper.getPreviewUri(sticker) != null) {
        images.add(ImageRequest.fromUri(uriHelper.getPreviewUri(sticker)));
      }
      if (uriHelper.getMediumUri(sticker) != null) {
        images.add(ImageRequest.fromUri(uriHelper.getMediumUri(sticker)));
      }
      if (uriHelper.getLargeUri(sticker) != null) {
        images.add(ImageRequest.fromUri(uriHelper.getLargeUri(sticker)));
      }
      primary = sticker.uri;
    }

    // Added in both branches, so the array always has at least one entry, even when no size
    // variants exist.
    images.add(ImageRequest.fromUri(primary));
    return ((ImageRequest[]) images.toArray(new ImageRequest[images.size()]));
  }

  public StickerUriFactory(final InjectorContext context) {
    super();
    this.lazyHelper = ServiceLocator.getProvider(8306, context);
    this.uriHelper = new StickerUriResolver(context);
  }
}
