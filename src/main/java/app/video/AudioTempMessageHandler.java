/*
 * Recognises and builds audio attachments from temp-message result sets. canHandle requires
 * boolean column 5 of the message and at least one child attachment row that passes
 * isValidAudioRow. buildAttachment walks the rows again with the same test and returns an
 * AudioAttachmentBuilder filled from the first passing row, so both methods settle on the same
 * row.
 */
package app.video;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.msys.mcq.ChildResultSetUtils;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import android.net.Uri;

public final class AudioTempMessageHandler implements TempMessageHandler {
    /**
     * A row qualifies only when integer column 8 equals 5, string column 16 is non-empty, and
     * nullable long column 20 is present and above zero. For example, type 5 with a uri and a
     * duration of 0 fails.
     */
    private static boolean isValidAudioRow(TempMessageAttachmentList attachments, int j) {
        int attachmentType = attachments.mResultSet.getInteger(j, 8);
        Long duration = attachments.mResultSet.getNullableLong(j, 20);
        if (attachmentType != 5 || StringUtil.isNullOrEmpty(attachments.mResultSet.getString(j, 16)) || duration == null || duration.longValue() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canHandle(TempMessageList messages, int i) {
        boolean z;
        if (!messages.mResultSet.getBoolean(i, 5)) {
            z = false;
        } else {
            TempMessageAttachmentList attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(messages, i);
            z = false;
            // A null child list or one with zero rows leaves the result false.
            if (attachments != null && attachments.mResultSet.getCount() > 0) {
                int attachmentCount = attachments.mResultSet.getCount();
                for (int j = 0; j < attachmentCount; j++) {
                    if (isValidAudioRow(attachments, j)) {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final AttachmentBuilder buildAttachment(TempMessageList messages, int i) {
        TempMessageAttachmentList attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(messages, i);
        // Unlike canHandle, which returns false for a null child list, this throws
        // NullPointerException, so canHandle must have passed first.
        Preconditions.checkNotNull(attachments);
        int attachmentCount = attachments.mResultSet.getCount();
        for (int j = 0; j < attachmentCount; j++) {
            if (isValidAudioRow(attachments, j)) {
                AudioAttachmentBuilder audioAttachmentBuilder = new AudioAttachmentBuilder();
                audioAttachmentBuilder.uri = Uri.parse(Strings.nullToEmpty(attachments.mResultSet.getString(j,16)));
                Long duration=attachments.mResultSet.getNullableLong(j,20);
                Preconditions.checkNotNull(duration);
                audioAttachmentBuilder.durationMs=duration;
                return audioAttachmentBuilder;
            }
        }
        // When no row qualifies, an empty builder comes back with a null uri and a duration of 0.
        return new AudioAttachmentBuilder();
    }
}
