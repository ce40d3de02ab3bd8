/*
 * Binds search results to item views in a RecyclerView. Stickers and animated images go into a
 * thumbnail image view, and videos go into a muted, looping inline player. getItemViewType maps
 * each result's type ordinal to 0 for stickers or 1 for media. onCreateViewHolder inflates a grid
 * or list item and adds player plugins chosen by useCoverPlugin. onBindViewHolder rebuilds the row
 * and stores the bound sticker or MediaResource as the view's tag. layoutMode must be set before
 * any view is created, because it picks the item layout, and one image controller builder is
 * shared and reset for every image bind.
 */
package app.video;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;

import java.util.Collections;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class ContentSearchResultsAdapter extends RecyclerView.Adapter implements CallerContextable {

  public static final String __redex_internal_original_name =
      "com.facebook.ui.media.contentsearch.ContentSearchResultsAdapter";
  /**
   * Shared by every image bind. onBindViewHolder resets it before configuring it, so settings made
   * for the previous row do not carry into the next one.
   */
  public final ImageRequestBuilder2 imageController;
  private final LayoutInflater inflater;
  /**
   * Loaded lazily on the first bind and then kept. Each bind takes a new drawable from its
   * constant state, so every row's progress image is its own instance.
   */
  public Drawable placeholderDrawable;

  public final Resources resources;
  public final StickerUriFactory stickerLoader;
  /**
   * Read once at construction. When true, sticker requests are built as a list with explicit
   * render options; otherwise they are taken from the loader's own request array.
   */
  public final Boolean batchStickers;
  /**
   * Holds the item views whose playback it manages when useCoverPlugin is true. A video bind
   * removes the view first and adds it back after the new state is loaded.
   */
  public final ContentSearchVideoPlayerManager viewabilityTracker;
  public final MediaHelper mediaHelper;
  public final PreviewPresenter eventDispatcher;
  /**
   * Replaced wholesale by the results view and read by position. Starting empty keeps getItemCount
   * at zero until results arrive.
   */
  public List<ExternalMediaGraphQLResult> items = Collections.emptyList();

  /**
   * Starts at -1. The results view sets it to 0 whenever it installs or clears a list.
   */
  public int lastPosition = -1;
  /**
   * One instance of each listener is shared by every item view that onCreateViewHolder creates.
   */
  private final View.OnClickListener itemClickListener = new ResultClickListener(this);
  private final View.OnTouchListener itemTouchListener = new ItemTouchListener(this);
  private final View.OnLongClickListener itemLongClickListener = new ItemLongClickListener(this);

  /**
   * Compared with ResultsLayout.GRID to pick the grid or list item layout, and to decide how video
   * rows are sized.
   */
  public int layoutMode;
  public ScopedProvider injectorProvider;
  /**
   * When true, each bound row gets rounded, bordered corners and equal padding on all four sides.
   */
  public boolean paddedItems;
  /**
   * When true, players get cover and state plugins and are left to the viewability tracker. When
   * false, they get a loading spinner and start playing as soon as they are bound.
   */
  public boolean useCoverPlugin;

  public ResultSelectionListener selectionListener;
  public ResultsCallbacks callbacks;
  /**
   * Selects the caller context for image loads. 0 uses queryContext, 2 uses trendingContext, and
   * 1, null or any other value uses resultContext.
   */
  public Integer contextMode;
  /**
   * SQUARE_ITEMS forces a 1:1 thumbnail aspect ratio. Any other value, including null, uses the
   * resource's width over its height.
   */
  public ContentScope scopeMode;

  /**
   * The injector is cast to InjectorContext for the sticker factory and the player manager, so it
   * must be one or construction fails with a ClassCastException.
   */
  public ContentSearchResultsAdapter(
      final InjectorLike injector) {
    layoutMode = 0;
    this.injectorProvider = new ScopedProvider(1, injector);
    this.batchStickers = GatekeeperStore2.getInstance(injector).getBoolean(253, false);
    imageController = ImageRequestBuilder2.getInstance(injector);
    this.inflater = ResourcesProvider.getLayoutInflater(injector);
    this.resources = ResourcesProvider.getResources(injector);
    this.stickerLoader = new StickerUriFactory((InjectorContext) injector);
    GatekeeperStore2.getInstance(injector);
    this.viewabilityTracker =
        ContentSearchVideoPlayerManager.getInstance((InjectorContext) injector);
    this.mediaHelper =
        new MediaHelper(injector);
    this.eventDispatcher = PreviewPresenterProvider.get(injector);
  }


  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Rebinds a recycled row from scratch: it clears leftover state, installs a fresh image
   * hierarchy, then takes the image path or the video path based on the result's first media
   * resource. The result must have at least one media resource, since mediaResources.get(0) is
   * read before any check.
   */
  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int position) {
    final ContentSearchResultItemView itemView = (ContentSearchResultItemView) ((ResultViewHolder) recyclerViewHolder).itemView;

    itemView.setLoadingVisible(false);
    itemView.videoView.setBackgroundColor(0);

    // The flat color is the placeholder until the image arrives; the shimmer drawable, wrapped to
    // rotate, serves as the progress image.
    final ColorDrawable colorDrawable = new ColorDrawable(resources.getColor(R.color.media_content_search_loading_placeholder));
    if (placeholderDrawable == null) placeholderDrawable = resources.getDrawable(R.drawable.media_content_search_loading_shimmer_grid);

    final RotatingDrawable rotatingDrawable = new RotatingDrawable(placeholderDrawable.getConstantState().newDrawable(), 1000);
    final HierarchyBuilder hierarchyBuilder = new HierarchyBuilder(resources);
    hierarchyBuilder.fadeDuration = 300;
    hierarchyBuilder.placeholderImage = colorDrawable;
    hierarchyBuilder.setActualImageScaleType(ScaleTypes.THUMBNAIL_SCALE);
    hierarchyBuilder.progressBarImage = rotatingDrawable;
    // A new hierarchy is built on every bind and replaces the one the recycled thumbnail held.
    // Rounding is therefore present only when paddedItems is true for this bind.
    final ImageHierarchy hierarchy = hierarchyBuilder.build();

    if (paddedItems) {
      final CornerRounding rounding = CornerRounding.fromCornerRadius(itemView.getResources().getDimensionPixelSize(R.dimen.media_content_search_item_border_corner_radius));
      rounding.roundingMethod = ComponentType.ROUNDED_CORNERS;
      rounding.setBorderColor(ColorTokenResolver.resolve(itemView.getContext(), ColorToken.ITEM_BORDER));
      hierarchy.setRoundingParams(rounding);

      final int spacing = itemView.getResources().getDimensionPixelSize(R.dimen.media_content_search_result_spacing);
      itemView.setPadding(spacing, spacing, spacing, spacing);
    }

    ((DraweeViewHolder) itemView.thumbnailView).setHierarchy(hierarchy);

    final ExternalMediaGraphQLResult data = items.get(position);
    // A result counts as video when its first resource is VIDEO, or ENCRYPTED_PHOTO with mime type
    // video/mp4. An encrypted photo with mime type image/gif stays on the image path.
    boolean isVideo = data.mediaResources.get(0).type == MediaType.VIDEO;
    if (!isVideo && data != null && data.mediaResources.get(0) != null && data.mediaResources.get(0).type == MediaType.ENCRYPTED_PHOTO && ("video/mp4".equals(data.mediaResources.get(0).mimeType))) isVideo = true;

    if (!isVideo) {
      itemView.thumbnailView.setVisibility(View.VISIBLE);
      itemView.videoView.setVisibility(View.INVISIBLE);

      final DraweeViewHolder thumbnailView = itemView.thumbnailView;

      // Video binds below always use resultContext, whatever contextMode holds.
      final CallerContext callerContext;
      if (contextMode != null) {
        switch (contextMode) {
          case 0:
            callerContext = queryContext;
            break;
          case 2:
            callerContext = trendingContext;
            break;
          case 1:
          default:
            callerContext = resultContext;
            break;
        }
      } else {
        callerContext = resultContext;
      }

      // reset comes first because this builder is shared. The listener is created on each bind
      // with this row's position and view.
      imageController.reset();
      imageController.setCallerContext(callerContext);
      imageController.setOldController(thumbnailView.getController());
      imageController.setControllerListener(new ThumbnailControllerListener(this, position, itemView));

      final MediaResource resource = data.mediaResources.get(0);

      // A 480x270 resource gives a ratio of 1.78. SQUARE_ITEMS ignores the size and uses 1.0.
      if (scopeMode != ContentScope.SQUARE_ITEMS) thumbnailView.setAspectRatio(resource.width / (float) resource.height);
      else thumbnailView.setAspectRatio(1.0f);

      // Type 0 binds a sticker and type 1 a media resource. Any other type throws, matching
      // getItemViewType.
      switch (getItemViewType(position)) {
        case 0:
            final Sticker sticker = data.sticker;

            final StickerRequestParamsBuilder stickerOptionsBuilder = new StickerRequestParamsBuilder();
            stickerOptionsBuilder.renderMode = 0;
            stickerOptionsBuilder.animated = true;

            final ImageRequest[] imageRequests;
            if (batchStickers) {
              final List<ImageRequest> imageRequestList = StickerUriFactory.buildRequestList(stickerLoader, sticker, new StickerRequestParams(stickerOptionsBuilder));
              imageRequests = imageRequestList.toArray(new ImageRequest[imageRequestList.size()]);
            } else {
              imageRequests = stickerLoader.getRequestArray(sticker);
            }

          imageController.setImageSources(imageRequests, true);

            // The tag carries what was bound: the Sticker here, and a MediaResource on the other
            // two paths.
            itemView.setTag(sticker);

            // The description gets a 1-based position and the total count, so the third of ten
            // stickers is described with 3 and 10. It replaces the generic text set when the view
            // was created.
            final String description = ((AccessibilityDescriptions) ServiceLocator.getScoped(0, 17978, injectorProvider)).describeItem(ComponentType.STICKER, sticker.label, position + 1, getItemCount());

            itemView.setContentDescription(description);

          if (this.callbacks != null) {
            final ResultsCallbacks resultsCallbacks = this.callbacks;
              final ResultsController resultsController = resultsCallbacks.view.resultsController;

              if (resultsController != null) {
            }
          }
          break;
        case 1:
            // The tag holds the result's own mediaResource, while the image URI comes from the
            // first entry of mediaResources.
            final MediaResource mediaTag = data.mediaResource;
            final ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromUri(resource.uri);
            // Decoding all frames lets an animated image play. A plain request for the same URI is
            // set as the low-resolution image that shows while the full one loads.
            final DecodeOptionsBuilder decodeOptionsBuilder = new DecodeOptionsBuilder();
            decodeOptionsBuilder.setDecodeAllFrames(true);
            requestBuilder.decodeOptions = decodeOptionsBuilder.build();
            final ImageRequest build = requestBuilder.build();

          imageController.setLowResImageRequest(ImageRequest.fromUri(resource.uri));
          imageController.setImageRequest(build);

            itemView.setTag(mediaTag);

          // Impression logging reaches the impression listener through the callbacks, results
          // view, controller, factory, host and GIF callbacks. A null callbacks, controller, GIF
          // callbacks or impression listener skips logging without affecting the bind.
          if (this.callbacks != null) {
              final ResultsCallbacks resultsCallbacks2 = this.callbacks;
              final ExternalMediaGraphQLResult externalMediaGraphQLResult2 = items.get(position);
              final ResultsController resultsController2 = resultsCallbacks2.view.resultsController;
            if (resultsController2 != null) {
              final ContentSearchHost host = resultsController2.owner.host;
              final GifSearchCallbacks gifCallbacks = host.gifCallbacks;
              if (gifCallbacks != null) {
                final String loggingId = host.loggingId;
                final GifImpressionListener impressionListener = gifCallbacks.fragment.impressionListener;
                // Logs each GIF impression only once.
                if (impressionListener != null && !impressionListener.tracker.mGifSet.contains(externalMediaGraphQLResult2.id)) {
                  final GifImpressionTracker tracker = impressionListener.tracker;
                  final GifImpressionLogger logger = (GifImpressionLogger) ServiceLocator.getScoped(0, 17841, tracker.injectorProvider);
                  final String surfaceId = tracker.surfaceId;
                  final String sessionId = tracker.sessionId;
                  final String gifId = externalMediaGraphQLResult2.id;
                  // Nothing is sent while the tracker has no session id.
                  if (sessionId != null) {
                    final AnalyticsEvent eventHandle = ((AnalyticsLogger6) ServiceLocator.getScoped(0, 34199, logger.injectorProvider)).createEvent("comment_composer_gif_vpv");
                    final USLEBaseEvent event = new USLEBaseEvent(eventHandle, 168);
                    // Only sampled events get their fields and are sent. The logged position is
                    // the 0-based adapter position.
                    if (event.isSampled()) {
                      final USLEBaseEvent filledEvent = event.putString(sessionId, 181).putString(gifId, 399).putString(surfaceId, 420);
                      filledEvent.putString(loggingId, 407);
                      filledEvent.putLong((long) position, 26);
                      filledEvent.log();
                    }
                  }
                  // The id is recorded even when no event was sent, because the session id was
                  // null or the event was not sampled. While it stays in the set, that result is
                  // not tried again.
                  impressionListener.tracker.mGifSet.add(externalMediaGraphQLResult2.id);
                }
              }
            }
          }
          break;
        default:
          throw new IllegalStateException("Binding a view that is not a sticker or a media resource");
      }

        thumbnailView.setImageRequest(imageController.build());

    } else {
      final MediaResource resource = data.mediaResources.get(0);
      itemView.thumbnailView.setVisibility(View.INVISIBLE);
      itemView.videoView.setVisibility(View.VISIBLE);

      final PlayerView playerView = itemView.videoView;

      if (useCoverPlugin) {

        // With cover plugins the tracker controls playback. The view is therefore taken out of the
        // tracker, and any running video paused, before the player is reset for new content.
        final ContentSearchVideoPlayerManager viewabilityTracker = this.viewabilityTracker;
        if (viewabilityTracker.mViews.contains(itemView)) {
          viewabilityTracker.mViews.remove(itemView);
        }

        if (itemView.videoView.isPlaying()) {
          itemView.videoView.pause(AdBreakReason.AUTOPLAY);
        }
      }

      playerView.reset();

      final VideoDataSourceBuilder sourceBuilder = new VideoDataSourceBuilder();
      final Uri uri = sourceBuilder.sourceUri = resource.uri;
      sourceBuilder.sourceType = (LiveVideoSource.REMOTE);

      final VideoDataSource source = sourceBuilder.build();
      final VideoPlayerParamsBuilder videoParamsBuilder = new VideoPlayerParamsBuilder();
      videoParamsBuilder.dataSource = source;
      // Playback is always muted and looping, and it is inline-only when there is no cover plugin.
      videoParamsBuilder.looping = true;
      videoParamsBuilder.inlineOnly = !useCoverPlugin;
      videoParamsBuilder.muted = true;
      // The id is the URI's hash with the sign bit cleared, so it is never negative. A hash of -5
      // becomes 2147483643, and the same URI always yields the same id.
      videoParamsBuilder.videoId = String.valueOf(uri.hashCode() & Integer.MAX_VALUE);
      final VideoPlayerParams params = videoParamsBuilder.build();

      final float aspectRatio = resource.width / (float) resource.height;

      final PluginStateBuilder pluginStateBuilder = new PluginStateBuilder();
      pluginStateBuilder.playerParams = params;
      pluginStateBuilder.aspectRatio = aspectRatio;
      pluginStateBuilder.callerContext = resultContext;

      // A second media resource that has a URI is passed into the player state under the cover
      // image key.
      final MediaResource coverResource = data.mediaResources.size() > 1 ? data.mediaResources.get(1) : null;

      if (coverResource != null) {
        final Uri coverUri = coverResource.uri;
        if (coverUri != null) pluginStateBuilder.putExtra("CoverImageParamsKey", ImageRequest.fromUri(coverUri));
      }

      final PluginState state = pluginStateBuilder.build();

      // Scales the video to the row's current height; an unmeasured row or a zero-height resource
      // gives scale 1. A 200 px tall row showing a 400x300 video gives scale 0.667 and width 266.
      final float scale = itemView.getHeight() == 0 || resource.height == 0 ? 1.0f : itemView.getHeight() / (float) resource.height;

      final float width = scale * resource.width;

      // Grid rows take the scaled width and the scaled height. List rows keep their
      // measured height and are resized only once measured.
      if (layoutMode == ResultsLayout.GRID) {
        // An unmeasured grid row has scale 1 here, so it takes the resource's own pixel size.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) width, (int) (scale * resource.height));
        itemView.setLayoutParams(layoutParams);
      } else if (itemView.getHeight() != 0) {
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) width, itemView.getHeight());
        itemView.setLayoutParams(layoutParams2);
      }

      playerView.setMinimumWidth((int) width);
      // The state listener is replaced on each bind with one for this row's view and position.
      playerView.stateListener = (new PlayerStateListener(this, itemView, position));

      playerView.loadState(state);
      playerView.setPlayerType(PlayerType.INLINE);

      // With cover plugins the view rejoins the tracker instead of starting playback here;
      // otherwise the video starts at once.
      if (useCoverPlugin) {
        viewabilityTracker.mViews.add(itemView);
      } else {
        playerView.play(AdBreakReason.AUTOPLAY);
      }

      // The tag is a copy of the first resource that also points to the result's own mediaResource
      // through originalResource.
      final MediaResourceBuilder mediaBuilder = new MediaResourceBuilder();
      mediaBuilder.copyFrom(resource);
      mediaBuilder.originalResource = data.mediaResource;

      final MediaResource item = new MediaResource(mediaBuilder);
      itemView.setTag(item);
    }
  }

  /**
   * Creates the item view with the layout chosen by layoutMode at this moment. Views already
   * created keep their layout if layoutMode changes later.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final ContentSearchResultItemView contentSearchResultItemView = (ContentSearchResultItemView) inflater.inflate(layoutMode == ResultsLayout.GRID ? R.layout.content_search_result_item_grid : R.layout.content_search_result_item, viewGroup, false);

    // The assignment stores useCoverPlugin on the view and also selects the branch, so the plugin
    // set is fixed for the life of this view.
    if (contentSearchResultItemView.visibilityHandled = useCoverPlugin) {
      contentSearchResultItemView.videoView.addPlugin(new VideoPlugin(contentSearchResultItemView.videoView.getContext()));
      contentSearchResultItemView.videoView.addPlugin(new CoverImagePlugin(contentSearchResultItemView.videoView.getContext(), ContentSearchResultItemView.callerContext));
      contentSearchResultItemView.videoView.addPlugin(new VideoStatePlugin(contentSearchResultItemView.videoView.getContext()));
    } else {
      contentSearchResultItemView.videoView.addPlugin(new VideoPlugin(contentSearchResultItemView.videoView.getContext()));
      contentSearchResultItemView.videoView.addPlugin(new LoadingSpinnerPlugin(contentSearchResultItemView.videoView.getContext()));
    }
    contentSearchResultItemView.videoView.setMutedState(true, AdBreakReason.AUTOPLAY);
    contentSearchResultItemView.videoView.setKeepScreenOn(false);
    contentSearchResultItemView.videoView.setBackgroundResource(R.color.media_content_search_loading_placeholder);

    contentSearchResultItemView.videoView.setPlayerOrigin(PlayerOrigin.CONTENT_SEARCH);
    contentSearchResultItemView.videoView.setCropToFit(true);

    contentSearchResultItemView.setOnClickListener(itemClickListener);
    contentSearchResultItemView.setOnLongClickListener(itemLongClickListener);
    contentSearchResultItemView.setOnTouchListener(itemTouchListener);

    contentSearchResultItemView.videoView.setBackgroundColor(0);

    // Sets a generic sticker or GIF description, which sticker binds later replace with a
    // positional one. Any other view type throws.
    switch (viewType) {
      case 0:
          contentSearchResultItemView.setContentDescription(resources.getString(R.string.media_content_search_sticker_accessibility_description));
        break;
      case 1:
          contentSearchResultItemView.setContentDescription(resources.getString(R.string.media_content_search_gif_accessibility_description));
        break;
      default:
        throw new IllegalStateException("Illegal view item type, not media or sticker");
    }
    return new ResultViewHolder(contentSearchResultItemView);
  }

  /**
   * Returns 0 or 1 when the result type's ordinal is 0 or 1, and throws for any other ordinal.
   * Both RecyclerView and onBindViewHolder call it.
   */
  @Override
  public final int getItemViewType(final int position) {
    final ExternalMediaGraphQLResult externalMediaGraphQLResult = items.get(position);
    switch (externalMediaGraphQLResult.resultType.ordinal()) {
      case 0:
        return 0;
      case 1:
        return 1;
      default:
        throw new IllegalStateException("Illegal view item type, not media or sticker");
    }
  }

  /**
   * All three share the content_search_result tag; the trending and query contexts also carry a
   * module name.
   */
  public static final CallerContext resultContext;
  public static final CallerContext trendingContext;
  public static final CallerContext queryContext;

  static {
    resultContext = CallerContext.create(ContentSearchResultsAdapter.class, "content_search_result");
    trendingContext = CallerContext.createWithModule(ContentSearchResultsAdapter.class, "content_search_result", "content_search_trending");
    queryContext = CallerContext.createWithModule(ContentSearchResultsAdapter.class, "content_search_result", "content_search_query");
  }
}
