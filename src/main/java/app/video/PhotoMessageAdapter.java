/*
 * Rebuilds a one-photo PhotoMessage as a fresh PhotoMessageBuilder, recomputing that photo from
 * its MediaResource. It derives the animated flag from the mime type, corrects the dimensions for
 * orientation, picks the photo and thumbnail URIs, and adds app attribution when present.
 * MessageAdapterRegistry sends plain PhotoMessages here, and PhotoWrapperAdapter delegates the
 * inner photo of a CompoundMessage to it.
 */
package app.video;

import android.net.Uri;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PhotoMessageAdapter implements MessageAdapter {
    private final MessageMapper mapper;

    public PhotoMessageAdapter(InjectorContext context) {
        this.mapper = MessageMapper.getInstance(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        PhotoMessage photoMessage = (PhotoMessage) message;
        ImmutableList photos = photoMessage.photos;
        // Exactly one photo is required; zero or several throw IllegalStateException, as does a
        // missing media resource below.
        Preconditions.checkState(photos.size() == 1);
        MediaResource photoMessageContext = ((Photo) photos.get(0)).mediaResource;
        Preconditions.checkState(photoMessageContext != null);
        String uri = photoMessageContext.uri.toString();
        MessageMapper messageMapper = this.mapper;
        PhotoMessageBuilder photoMessageBuilder = new PhotoMessageBuilder();
        messageMapper.populateBuilder(photoMessageBuilder, message, null);
        PhotoBuilder photoBuilder = new PhotoBuilder();
        String str = photoMessageContext.mimeType;
        // The flag is computed before a null mime type becomes "", so null counts as not animated;
        // only gif and webp set it.
        photoBuilder.isAnimated = "image/gif".equals(str) || "image/webp".equals(str);
        if (str == null) {
            str = "";
        }
        photoBuilder.mimeType = str;
        ModelUtils.checkNotNull(str, "mimeType");
        Rotation rotation = photoMessageContext.rotation;
        // Rotated media takes its stored dimensions swapped
        photoBuilder.originalWidth = (rotation == Rotation.ROTATE_90 || rotation == Rotation.ROTATE_270) ? photoMessageContext.height : photoMessageContext.width;
        // Example: with ROTATE_90 and a stored width 640 and height 480, originalWidth becomes 480
        // and originalHeight 640.
        photoBuilder.originalHeight = (rotation == Rotation.ROTATE_90 || rotation == Rotation.ROTATE_270) ? photoMessageContext.width : photoMessageContext.height;
        photoBuilder.photoUri = uri;
        ModelUtils.checkNotNull(uri, "photoUri");
        // Without a thumbnail, uri still holds the photo URI, so thumbnailUri falls back to the
        // full photo.
        Uri thumbnail = photoMessageContext.thumbnailUri;
        if (thumbnail != null) {
            uri = thumbnail.toString();
        }
        photoBuilder.thumbnailUri = uri;
        ModelUtils.checkNotNull(uri, "thumbnailUri");
        // width and height are not set here and stay 0 in the new photo.
        photoBuilder.mediaResource = photoMessageContext;
        ContentAppAttribution contentAppAttribution = photoMessageContext.attribution;
        AttributionApp attributionApp = null;
        if (contentAppAttribution != null) {
            AttributionAppBuilder attributionAppBuilder = new AttributionAppBuilder();
            str = contentAppAttribution.appName;
            // An empty or null app name or icon is replaced by a literal default, but appId has no
            // default: a null appId throws NullPointerException.
            if (Strings.isNullOrEmpty(str)) {
                str = "default_app";
            }
            attributionAppBuilder.appName = str;
            ModelUtils.checkNotNull(str, "appName");
            str = contentAppAttribution.iconUri;
            if (Strings.isNullOrEmpty(str)) {
                str = "default_icon_uri";
            }
            attributionAppBuilder.iconUrl = str;
            ModelUtils.checkNotNull(str, "iconUrl");
            str = contentAppAttribution.appId;
            Preconditions.checkNotNull(str);
            attributionAppBuilder.appId = str;
            ModelUtils.checkNotNull(str, "appId");
            attributionApp = new AttributionApp(attributionAppBuilder);
        }
        photoBuilder.attributionApp = attributionApp;
        // The result holds a single new Photo, replacing the original photo object.
        photoMessageBuilder.photos = ImmutableList.of(new Photo(photoBuilder));
        return photoMessageBuilder;
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        return message instanceof PhotoMessage;
    }
}
