/*
 * Opens a media resource in the host's preview presenter. A null resource is ignored; otherwise a
 * request for the resource's URI that decodes all frames, so animated media plays, is shown using
 * the results view's Context. The owner link reaches the host, and the view link supplies the
 * Context.
 */
package app.video;

import android.content.Context;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class ResourceOpener {
  public final ContentSearchViewFactory owner;
  public final ContentSearchResultsView view;

  public ResourceOpener(ContentSearchViewFactory owner, ContentSearchResultsView view) {
    this.owner = owner;
    this.view = view;
  }

  public static void openMedia(final ResourceOpener resourceOpener,
                               final MediaResource resource) {
    if (resource == null) {
      return;
    }
    final PreviewPresenter previewPresenter = resourceOpener.owner.host.previewPresenter;
    final Context context = resourceOpener.view.getContext();
    final ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromUri(resource.uri);
    final DecodeOptionsBuilder decodeOptionsBuilder = new DecodeOptionsBuilder();
    decodeOptionsBuilder.setDecodeAllFrames(true);
    requestBuilder.decodeOptions = decodeOptionsBuilder.build();
    previewPresenter.show(context, requestBuilder.build());
  }
}
