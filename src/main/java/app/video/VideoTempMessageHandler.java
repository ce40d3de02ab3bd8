/*
 * Recognises and builds video attachments from temp-message result sets. canHandle requires
 * boolean column 5 of the message and at least one child attachment row that passes
 * isValidVideoRow. buildAttachment then walks the rows again with the same test and turns the
 * first passing row into a VideoAttachmentBuilder that holds a fully built VideoInfo with one data
 * source.
 */
package app.video;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.msys.mcq.ChildResultSetUtils;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import android.net.Uri;

public final class VideoTempMessageHandler implements TempMessageHandler {
    @Override
    public final boolean canHandle(TempMessageList messages, int i) {
        boolean z;
        if (!messages.mResultSet.getBoolean(i, 5)) {
            z = false;
        } else {
            TempMessageAttachmentList attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(messages, i);
            z = false;
            // A null child list leaves the result false, and a list with zero rows skips the loop.
            if (attachments != null) {
                int attachmentCount = attachments.mResultSet.getCount();
                for (int j = 0; j < attachmentCount; j++) {
                    if (isValidVideoRow(attachments, j)) {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }

    private static boolean isValidVideoRow(TempMessageAttachmentList attachments, int j) {
        // A row needs integer column 8 equal to 4, non-empty strings in columns 16 and 22, and
        // non-null integers in columns 27 and 28; failing any of these returns false before column
        // 20 is read.
        if (attachments.mResultSet.getInteger(j, 8) != 4 || StringUtil.isNullOrEmpty(attachments.mResultSet.getString(j, 16)) || StringUtil.isNullOrEmpty(attachments.mResultSet.getString(j, 22)) || attachments.mResultSet.getNullableInteger(j, 27) == null || attachments.mResultSet.getNullableInteger(j, 28) == null) {
            return false;
        }
        Long duration = attachments.mResultSet.getNullableLong(j, 20);
        // Once the checks above pass, a null long in column 20 throws NullPointerException instead
        // of returning false, unlike the audio row check. For example, a duration of 1500 passes
        // and 0 fails.
        Preconditions.checkNotNull(duration);
        if (duration.longValue() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList messages, int i) {
        TempMessageAttachmentList attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(messages, i);
        // A null child list throws here, while canHandle returns false for it.
        Preconditions.checkNotNull(attachments);
        int attachmentCount = attachments.mResultSet.getCount();
        for (int j = 0; j < attachmentCount; j++) {
            if (isValidVideoRow(attachments, j)) {
                VideoAttachmentBuilder attachmentBuilder = new VideoAttachmentBuilder();
                VideoDataSourceBuilder vdsb = new VideoDataSourceBuilder();
                String videoUrl = attachments.mResultSet.getString(j, 16);
                Preconditions.checkNotNull(videoUrl);
                // Only sourceUri is set on this data source builder; no source type is assigned on
                // this path.
                vdsb.sourceUri = Uri.parse(videoUrl);
                VideoDataSource videoSource = vdsb.build();
                VideoInfoBuilder infoBuilder = new VideoInfoBuilder();
                infoBuilder.sources = ImmutableList.of(videoSource);

                String fbid=attachments.mResultSet.getString(j, 7);
                // Column 7 is not part of isValidVideoRow, so a qualifying row with a null value
                // here throws NullPointerException.
                Preconditions.checkNotNull(fbid);
                infoBuilder.fbid = fbid;
                ModelUtils.checkNotNull(fbid, "fbid");
                // isValidVideoRow already required column 22 to be non-empty, so the preview uri
                // is parsed from a real string.
                infoBuilder.previewUri=Uri.parse(Strings.nullToEmpty(attachments.mResultSet.getString(j,22)));

                Integer bitrate=attachments.mResultSet.getNullableInteger(j,27);
                Preconditions.checkNotNull(bitrate);
                infoBuilder.bitrate = bitrate;

                Integer previewWidth=attachments.mResultSet.getNullableInteger(j,28);
                Preconditions.checkNotNull(previewWidth);
                infoBuilder.previewWidth=previewWidth;

                Long duration =attachments.mResultSet.getNullableLong(j,20);
                Preconditions.checkNotNull(duration);
                infoBuilder.durationMs =duration;

                Long mediaSize=attachments.mResultSet.getNullableLong(j,10);
                // Column 10 is also not part of isValidVideoRow; a null value here throws
                // NullPointerException.
                Preconditions.checkNotNull(mediaSize);
                infoBuilder.sizeBytes=mediaSize;

                // Width, height, rotation and previewHeight are not set on this path; only the
                // fields assigned above are filled.
                attachmentBuilder.videoInfo=new VideoInfo(infoBuilder);
                return attachmentBuilder;
            }
        }
        // When no row qualifies, the returned builder has a null videoInfo, so calling build on it
        // throws in the VideoAttachment constructor.
        return new VideoAttachmentBuilder();
    }
}
