/*
 * Reads image attachments from a temp-message result set instead of a graph model. canHandle
 * requires the message's boolean flag in column 5 and at least one attachment row that passes
 * hasValidAttachment. buildAttachment applies the same row test and turns each passing row into a
 * Photo inside a PhotoMessageBuilder, which it returns unbuilt for the caller. Rows that fail the
 * test are skipped, so the remaining photos keep their relative order.
 */
package app.video;

import android.text.TextUtils;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.msys.mcq.ChildResultSetUtils;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TempMessageAttachmentParser implements TempMessageHandler {
    /**
     * A row qualifies when its integer in column 8 is 2 or 3, the strings in columns 22 and 16 are
     * non-empty, and columns 27 and 28 are non-null. The value 3 is what later marks a photo as
     * animated.
     */
    private static boolean hasValidAttachment(TempMessageAttachmentList msqlAttachments, int attachmentIndex) {
        if ((msqlAttachments.mResultSet.getInteger(attachmentIndex, 8) == 2 || msqlAttachments.mResultSet.getInteger(attachmentIndex, 8) == 3) && !TextUtils.isEmpty(msqlAttachments.mResultSet.getString(attachmentIndex, 22)) && msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 27) != null && msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 28) != null && !TextUtils.isEmpty(msqlAttachments.mResultSet.getString(attachmentIndex, 16))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean canHandle(TempMessageList message, int messageIndex) {
        boolean hasAttachment;
        if (message.mResultSet.getBoolean(messageIndex, 5)) {
            // A null child list, or one with no qualifying row, gives false; the scan stops at the
            // first qualifying row.
            TempMessageAttachmentList msqlAttachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, messageIndex);
            if (msqlAttachments != null) {
                int attachmentIndex = 0;
                while (true) {
                    if (attachmentIndex >= msqlAttachments.mResultSet.getCount()) {
                        hasAttachment = false;
                        break;
                    } else if (hasValidAttachment(msqlAttachments, attachmentIndex)) {
                        hasAttachment = true;
                        break;
                    } else {
                        attachmentIndex++;
                    }
                }
            } else {
                hasAttachment = false;
            }
            if (hasAttachment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList message, int messageIndex) {
        PhotoMessageBuilder photoMessageBuilder = new PhotoMessageBuilder();
        ImmutableList.Builder attachmentBuilder = ImmutableList.builder();
        // Does not call canHandle itself. It throws NullPointerException when the message has no
        // attachment list, and returns a builder with an empty photo list when no row qualifies.
        TempMessageAttachmentList msqlAttachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, messageIndex);
        Preconditions.checkNotNull(msqlAttachments);
        for (int attachmentIndex = 0; attachmentIndex < msqlAttachments.mResultSet.getCount(); attachmentIndex++) {
            if (hasValidAttachment(msqlAttachments, attachmentIndex)) {
                PhotoBuilder photoBuilder = new PhotoBuilder();
                // hasValidAttachment has already shown these values to be non-empty and non-null,
                // so the null checks that follow pass for every row that reaches this point.
                photoBuilder.thumbnailUri = Strings.nullToEmpty(msqlAttachments.mResultSet.getString(attachmentIndex, 22));
                ModelUtils.checkNotEmpty(photoBuilder.thumbnailUri, "thumbnailUri");
                Integer height = msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 27);
                Preconditions.checkNotNull(height);
                photoBuilder.originalHeight = height;
                Integer width = msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 28);
                Preconditions.checkNotNull(width);
                photoBuilder.originalWidth = width;
                String photoUri = msqlAttachments.mResultSet.getString(attachmentIndex, 16);
                Preconditions.checkNotNull(photoUri);
                photoBuilder.photoUri = photoUri;
                ModelUtils.checkNotEmpty(photoUri, "photoUri");
                // The display width and height are read from the same two columns as the original
                // size, so they always equal it.
                Integer displayWidth = msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 28);
                Preconditions.checkNotNull(displayWidth);
                photoBuilder.width = displayWidth;
                Integer displayHeight = msqlAttachments.mResultSet.getNullableInteger(attachmentIndex, 27);
                Preconditions.checkNotNull(displayHeight);
                photoBuilder.height = displayHeight;
                // Type 2 gives a static photo and type 3 an animated one.
                photoBuilder.isAnimated = msqlAttachments.mResultSet.getInteger(attachmentIndex, 8) == 3;
                photoBuilder.attributionApp = null;
                // Attribution needs both the app name and the icon URL to be non-null, and either
                // one missing leaves attributionApp null. Unlike the graph-model path, no app URL
                // is set here.
                if (!(msqlAttachments.mResultSet.getString(attachmentIndex, 58) == null || msqlAttachments.mResultSet.getString(attachmentIndex, 59) == null)) {
                    AttributionAppBuilder attributionApp = new AttributionAppBuilder();
                    attributionApp.appName = msqlAttachments.mResultSet.getString(attachmentIndex, 58);
                    ModelUtils.checkNotEmpty(attributionApp.appName, "appName");
                    attributionApp.iconUrl = msqlAttachments.mResultSet.getString(attachmentIndex, 59);
                    ModelUtils.checkNotEmpty(attributionApp.iconUrl, "iconUrl");
                    photoBuilder.attributionApp = new AttributionApp(attributionApp);
                }
                attachmentBuilder.add(new Photo(photoBuilder));
            }
        }
        photoMessageBuilder.photos = attachmentBuilder.build();
        return photoMessageBuilder;
    }
}
