/*
 * Turns a message model whose attachments include still or animated images into a photo message.
 * canHandle accepts a "UserMessage" only when hasImageAttachment finds at least one usable image
 * and AttachmentHelper.isValidMessage also accepts the model. createMessage then fills the common
 * fields through the helper and converts the same child list with buildPhotos. The check and the
 * conversion apply the same rule to each attachment: an "image/" MIME type, a MessageImage or
 * MessageAnimatedImage type name, and a preview image with a non-empty URI. So any attachment that
 * passes the check can become a Photo.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ImageAttachmentFactory implements AttachmentFactory {
    /**
     * Helper taken from the injector context; it is used here only to fill the common message
     * fields in createMessage.
     */
    private final AttachmentHelper helper;

    public ImageAttachmentFactory(InjectorContext context) {
        this.helper = AttachmentHelper.getInstance(context);
    }

    /**
     * Returns false for a null model as well as for a null or empty URI, so callers can pass in a
     * typed model that may be absent without checking it first.
     */
    private static boolean hasNonEmptyUri(GSTModelShape1S0000000 mediaModel) {
        if (mediaModel != null) {
            String uri = mediaModel.getString(559);
            return uri != null && !Strings.isNullOrEmpty(uri);
        }
        return false;
    }

    /**
     * Reads the preview from the first typed model and tries the second only when the first is
     * absent; returns null when both are missing.
     */
    private static GSTModelShape1S0000000 getPreviewImage(GSTModelShape1S0000000 attachment) {
        GSTModelShape1S0000000 previewImage = (GSTModelShape1S0000000) ((GraphQLModel) attachment).getTypedModel(-1115792672, GSTModelShape1S0000000.class, -1101815724);
        return previewImage != null ? previewImage : (GSTModelShape1S0000000) ((GraphQLModel) attachment).getTypedModel(-1608081752, GSTModelShape1S0000000.class, -1101815724);
    }

    /**
     * Stops at the first attachment that qualifies, and an empty list gives false. The MIME test
     * is a prefix match, so "image/png" and "image/gif" both pass, while a null MIME type fails
     * before startsWith is reached.
     */
    public static boolean hasImageAttachment(ImmutableList attachments) {
        Iterator it = attachments.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) it.next();
            boolean isImageAttachment = false;
            String attachmentMimeType = attachment.getString(313);
            GSTModelShape1S0000000 previewImage = getPreviewImage(attachment);
            if (attachmentMimeType != null && attachmentMimeType.startsWith("image/") && StringUtil.equalsAny(attachment.getTypeName(), "MessageImage", "MessageAnimatedImage") && hasNonEmptyUri(previewImage)) {
                isImageAttachment = true;
            }
            if (isImageAttachment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ThreadViewMessage createMessage(Object baseModel, ThreadInfo threadInfo, FreddieMessengerParams messengerParams) {
        AttachmentHelper attachmentHelper = this.helper;
        PhotoMessageBuilder photoMessageBuilder = new PhotoMessageBuilder();
        attachmentHelper.populateCommon(photoMessageBuilder, baseModel, threadInfo, messengerParams);
        // Child list 2 is the same list that canHandle inspected, so after a successful canHandle
        // at least one attachment here meets the image rule.
        photoMessageBuilder.photos = buildPhotos(GSTModelShape1S0000000.getChildList((TypedTreeModel) baseModel, 2));
        return new PhotoMessage(photoMessageBuilder);
    }

    @Override
    public final boolean canHandle(Object baseModel) {
        // The type-name test comes first, so the attachment list and isValidMessage are consulted
        // only for "UserMessage" models.
        if (!StringUtil.isEqual(TreeJNI.getTypeNameOf((TypedTreeModel) baseModel), "UserMessage") || !hasImageAttachment(GSTModelShape1S0000000.getChildList((TypedTreeModel) baseModel, 2)) || !AttachmentHelper.isValidMessage(baseModel)) {
            return false;
        }
        return true;
    }

    /**
     * Returns one Photo per qualifying attachment, in input order. Attachments that fail the image
     * rule are dropped without error, so the result can be shorter than the input or empty.
     */
    public static ImmutableList buildPhotos(ImmutableList attachments) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = attachments.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) it.next();
            String mimeType = attachment.getString(313);
            String typeName = attachment.getTypeName();
            GSTModelShape1S0000000 previewImage = getPreviewImage(attachment);
            String photoUri = null;
            Photo photo = null;
            // Static image, animated image, or not a usable image
            Integer type = (mimeType == null || !mimeType.startsWith("image/") || typeName == null || !hasNonEmptyUri(previewImage)) ? ImageType.NONE : typeName.equals("MessageImage") ? ImageType.STATIC : typeName.equals("MessageAnimatedImage") ? ImageType.ANIMATED : ImageType.NONE;
            // NONE covers a null or non-image MIME type, a null type name, a preview without a
            // URI, and any other type name. For example, "image/gif" with "MessageAnimatedImage"
            // and a preview URI gives ANIMATED, while "image/png" with any other type name gives
            // NONE.
            if (!ImageType.NONE.equals(type)) {
                PhotoBuilder photoBuilder = new PhotoBuilder();
                // Fetches the same preview that classification already found non-null with a
                // non-empty URI, so the null checks below hold for every attachment that reaches
                // this point.
                GSTModelShape1S0000000 thumbnailImage = getPreviewImage(attachment);
                Preconditions.checkNotNull(thumbnailImage);
                String thumbnailUri = thumbnailImage.getString(559);
                GSTModelShape1S0000000 fullImage = (GSTModelShape1S0000000) ((GraphQLModel) attachment).getTypedModel(-978828488, GSTModelShape1S0000000.class, -1101815724);
                // The full-size image is optional. When it is missing or its URI is empty, the
                // thumbnail URI also becomes the photo URI, so a preview-only attachment ends up
                // with photoUri equal to thumbnailUri.
                if (hasNonEmptyUri(fullImage)) {
                    Preconditions.checkNotNull(fullImage);
                    photoUri = fullImage.getString(559);
                } else {
                    photoUri = thumbnailUri;
                }
                Preconditions.checkNotNull(thumbnailUri);
                photoBuilder.thumbnailUri = thumbnailUri;
                ModelUtils.checkNotEmpty(thumbnailUri, "thumbnailUri");
                // The original size comes from the preview image, not the full image, and the
                // display width and height below are set to the same values.
                int originalHeight = thumbnailImage.getInt(163);
                photoBuilder.originalHeight = originalHeight;
                int originalWidth = thumbnailImage.getInt(56);
                photoBuilder.originalWidth = originalWidth;
                Preconditions.checkNotNull(photoUri);
                photoBuilder.photoUri = photoUri;
                ModelUtils.checkNotEmpty(photoUri, "photoUri");
                photoBuilder.width = originalWidth;
                photoBuilder.height = originalHeight;
                // ANIMATED is reached only for the "MessageAnimatedImage" type name, so
                // MessageImage attachments are never marked animated.
                photoBuilder.isAnimated = ImageType.ANIMATED.equals(type);
                GSTModelShape1S0000000 attributionApp = (GSTModelShape1S0000000) ((GraphQLModel) attachment).getTypedModel(-966139295, GSTModelShape1S0000000.class, 1556096855);
                AttributionApp app = null;
                // Attribution is all-or-nothing. It is built only when the app model and its icon
                // both exist and the name, URL and icon URL are all non-empty; otherwise the photo
                // carries a null attributionApp.
                if (attributionApp != null) {
                    GSTModelShape1S0000000 appIcon = (GSTModelShape1S0000000) ((GraphQLModel) attributionApp).getTypedModel(386748301, GSTModelShape1S0000000.class, -396223998);
                    if (appIcon != null) {
                        String appName = attributionApp.getString(321);
                        String appUrl = attributionApp.getString(25);
                        String appIconUrl = appIcon.getString(559);
                        if (!(StringUtil.isNullOrEmpty(appName) || StringUtil.isNullOrEmpty(appUrl) || StringUtil.isNullOrEmpty(appIconUrl))) {
                            AttributionAppBuilder appBuilder = new AttributionAppBuilder();
                            appBuilder.appName = appName;
                            ModelUtils.checkNotEmpty(appName, "appName");
                            appBuilder.appUrl = appUrl;
                            ModelUtils.checkNotEmpty(appUrl, "appUrl");
                            appBuilder.iconUrl = appIconUrl;
                            ModelUtils.checkNotEmpty(appIconUrl, "iconUrl");
                            app = new AttributionApp(appBuilder);
                        }
                    }
                }
                photoBuilder.attributionApp = app;
                photo = new Photo(photoBuilder);
            }
            if (photo != null) {
                builder.add(photo);
            }
        }
        return builder.build();
    }
}
